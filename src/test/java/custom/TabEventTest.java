/*
 * Fills each of the mod's three creative tabs by posting a contents event on the mod's event bus
 * through Example.fill, then checks the stacks that its listeners added. Example.start sets up the
 * game and the mod on its first call only. So these tests share one mod and the static state of
 * CustomUtils.
 */
package custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;
import java.awt.Color;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import noppes.npcs.CustomTabs;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each tab filled through TabEvent as the mod registers it on its bus. */
class TabEventTest {
    @BeforeAll
    static void start() {
        Example.start();
    }

    /**
     * Reads the int under display/color in the stack's tag, which is where dyed stacks keep their
     * colour.
     */
    static int color(ItemStack stack) {
        return stack.m_41783_().m_128469_("display").m_128451_("color");
    }

    @Test
    void bedwarsTabGetsEightColoursOfLeatherArmour() {
        List<ItemStack> stacks = Example.fill(CustomTabs.bedwars);
        // The 32 stacks are eight colours of four leather pieces, and the test expects them
        // grouped by colour. Indices 4 to 7 are then the second colour's set, so index 7 is blue
        // and the last index, 31, is the eighth colour, grey.
        assertEquals(32, stacks.size());
        assertEquals(List.of(Items.f_42407_, Items.f_42408_, Items.f_42462_, Items.f_42463_), stacks.subList(4, 8).stream().map(ItemStack::m_41720_).toList());
        assertEquals(0x0000FF, color(stacks.get(7)));
        assertEquals(0x808080, color(stacks.get(31)));
    }

    @Test
    void skyblockTabGetsTheListsItemsNamedDyedAndSkinned() {
        List<ItemStack> stacks = Example.fill(CustomTabs.skyblock);
        assertEquals(List.of("Farmer Chestplate", "Farmer Helmet", "Guild Banner"), stacks.stream().map(stack -> stack.m_41786_().getString()).toList());
        // getRGB includes an opaque alpha byte, so the stored colour is expected to be 0xFFFFC800,
        // not 0xFFC800.
        assertEquals(new Color(255, 200, 0).getRGB(), color(stacks.get(0)));
        assertEquals(Items.f_42680_, stacks.get(1).m_41720_());
        ListTag textures = (ListTag) stacks.get(1).m_41783_().m_128469_("SkullOwner").m_128469_("Properties").m_128423_("textures");
        assertEquals("eyJ0ZXh0dXJlcyI6e319", ((CompoundTag) textures.get(0)).m_128461_("Value"));
    }

    @Test
    void aFailedItemListFetchLeavesCustomUtilsUsable() throws Exception {
        String list = System.getProperty("npcs.skyblock.items");
        System.setProperty("npcs.skyblock.items", new File("target/no-such-items.json").toURI().toString());
        List<URL> classPath = new ArrayList<>();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) { classPath.add(new File(path).toURI().toURL()); }
        // With the platform loader as parent, CustomUtils loads and initialises anew from the
        // class path and reads the changed property. Any error from its static initialiser would
        // fail the test.
        try (URLClassLoader fresh = new URLClassLoader(classPath.toArray(URL[]::new), ClassLoader.getPlatformClassLoader())) {
            Class.forName("custom.CustomUtils", true, fresh);
        } finally {
            System.setProperty("npcs.skyblock.items", list);
        }
    }

    @Test
    void mainTabGetsWhatIsCachedForItAndNothingElse() {
        assertEquals(List.of(), Example.fill(CustomTabs.tab));
        CustomUtils.cache(CustomTabs.tab, Items.f_42660_);
        assertEquals(Items.f_42660_, Example.fill(CustomTabs.tab).get(0).m_41720_());
    }
}
