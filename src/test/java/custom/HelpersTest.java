/*
 * Checks the helpers the NPC code relies on. CustomUtils must find model parts, build rotations,
 * reach inherited members by reflection, classify damage, trace hits and pick button sprite rows.
 * CapeUtility must turn a link into a banner, and a new NPC must start with the expected health.
 * Each test builds its NPCs in a fresh Level, so no state carries from one test to the next.
 */
package custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Example;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import noppes.npcs.client.gui.mainmenu.GuiNpcDisplay;
import noppes.npcs.entity.EntityCustomNpc;
import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: CustomUtils, ReflectionUtil, CapeUtility and the NPC's start. */
class HelpersTest {
    /**
     * NPC that records what triggerItemUseEffects receives, so the reflective call in CustomUtils
     * can be checked against it.
     */
    static class ItemUser extends EntityCustomNpc {
        ItemStack used;
        int ticks;

        ItemUser() {
            // Every ItemUser is built with the Example.NPC type in its own new Level.
            super(Example.NPC, new Level());
        }

        @Override
        protected void triggerItemUseEffects(ItemStack stack, int amount) {
            used = stack;
            ticks = amount;
        }
    }

    @Test
    void getBodyPartFindsTheRootANestedPartOrNothing() {
        ModelPart hand = new ModelPart(Map.of());
        // A two-level tree: root holds arm, which holds hand, so finding hand needs a search below
        // the root's direct children.
        ModelPart root = new ModelPart(Map.of("arm", new ModelPart(Map.of("hand", hand))));
        HierarchicalModel<?> model = new HierarchicalModel<>() {
            @Override
            public ModelPart m_142109_() {
                return root;
            }
        };
        // The name root returns the root part itself rather than a child, and a name found nowhere
        // gives null.
        assertSame(root, CustomUtils.getBodyPart(model, "root"));
        assertSame(hand, CustomUtils.getBodyPart(model, "hand"));
        assertNull(CustomUtils.getBodyPart(model, "tail"));
    }

    @Test
    void rotationsAgreeWithQuaternionCustom() {
        Vector3f axis = new Vector3f();
        axis.set(0, 1, 0);
        // A half turn about the Y axis: sin 90° = 1 and cos 90° = 0 give the quaternion (0, 1, 0,
        // 0).
        assertTrue(CustomUtils.rotationDegrees(axis, 180).equals(new Quaternionf(0, 1, 0, 0), 1e-6F));
        // At 30 the degrees helper must match QuaternionCustom built with its flag set to true.
        assertTrue(CustomUtils.rotationDegrees(axis, 30).equals(new QuaternionCustom(axis, 30, true).toRegular(), 1e-6F));
        // (0.6, 0, 0.8) has length 1, since 0.36 + 0.64 = 1. rotation with 1.2 must match
        // QuaternionCustom with its flag false, as rotationDegrees pairs with true.
        axis.set(0.6F, 0, 0.8F);
        assertTrue(CustomUtils.rotation(axis, 1.2F).equals(new QuaternionCustom(axis, 1.2F, false).toRegular(), 1e-6F));
    }

    @Test
    void reflectionReachesMembersDeclaredOnSuperclasses() {
        // The empty anonymous subclass puts every member the helpers touch on a superclass of the
        // runtime class, which is the case under test.
        ItemUser npc = new ItemUser() {
        };
        ItemStack stack = new ItemStack(Items.f_42660_);
        // Sets the remaining use to 12 and fires the use effects with 5, then swaps the level. The
        // assertions read each value back through the NPC.
        CustomUtils.setUseItemRemaining(npc, stack, 12);
        CustomUtils.triggerItemUseEffects(npc, stack, 5);
        Level level = new Level();
        CustomUtils.setLevel(npc, level);
        assertEquals(12, npc.m_21212_());
        assertSame(stack, npc.used);
        assertEquals(5, npc.ticks);
        assertSame(level, npc.m_9236_());
    }

    @Test
    void isProjectileTellsProjectileDamage() {
        // The damage type taken from DamageTypes here counts as a projectile; a fresh key named
        // fall does not.
        assertTrue(CustomUtils.isProjectile(new DamageSource(DamageTypes.f_268714_)));
        assertFalse(CustomUtils.isProjectile(new DamageSource(new ResourceKey<>(new ResourceLocation("fall")))));
    }

    @Test
    void getHitResultTakesAnEntityInThePathAndMissesOtherwise() {
        Level level = new Level();
        EntityCustomNpc mover = new EntityCustomNpc(Example.NPC, level);
        // Starting at the origin with (0, 0, 5) given to the mover, an empty path misses and
        // reports (0, 0, 5) as its location.
        mover.m_20256_(new Vec3(0, 0, 5));
        HitResult miss = CustomUtils.getHitResult(mover, entity -> true);
        assertEquals(HitResult.Type.MISS, miss.m_6662_());
        assertEquals(new Vec3(0, 0, 5), miss.m_82450_());
        EntityCustomNpc inTheWay = new EntityCustomNpc(Example.NPC, level);
        // An NPC placed at z = 3 and added to the level lies in that path, so the hit names it. A
        // predicate that refuses every entity turns the same path back into a miss.
        inTheWay.m_6034_(0, 0, 3);
        level.m_7967_(inTheWay);
        assertSame(inTheWay, ((EntityHitResult) CustomUtils.getHitResult(mover, entity -> true)).m_82443_());
        assertEquals(HitResult.Type.MISS, CustomUtils.getHitResult(mover, entity -> false).m_6662_());
    }

    @Test
    void getYImageGivesTheButtonsSpriteRow() {
        Button button = new GuiNpcDisplay.DisplayButton(0, 0, 20, 20, Component.m_237119_(), pressed -> {
        }, Supplier::get);
        // getYImage gives 1 for false and 2 for true on a fresh button. Once f_93623_ is cleared,
        // it gives 0 even with true.
        assertEquals(1, CustomUtils.getYImage(button, false));
        assertEquals(2, CustomUtils.getYImage(button, true));
        button.f_93623_ = false;
        assertEquals(0, CustomUtils.getYImage(button, true));
    }

    @Test
    void newNpcStartsAtMaxHealth20() {
        // A freshly built NPC reports 20 for the attribute read here.
        assertEquals(20, new EntityCustomNpc(Example.NPC, new Level()).m_21051_(Attributes.f_22276_).m_22135_());
    }

    @Test
    void bannerLinkEndingInColourAndPatternCodesCarriesThatPattern() {
        // The link's trailing code yields a banner of the same item used as the main tab's icon.
        // The banner carries exactly one pattern, with gray's id as its colour and the registry id
        // of the pattern asserted below.
        ItemStack banner = CapeUtility.fromLink("https://needcoolershoes.com/banner?=iK");
        assertEquals(Items.f_42660_, banner.m_41720_());
        ListTag patterns = (ListTag) banner.m_41783_().m_128469_("BlockEntityTag").m_128423_("Patterns");
        assertEquals(1, patterns.size());
        CompoundTag pattern = (CompoundTag) patterns.get(0);
        assertEquals(DyeColor.GRAY.m_41060_(), pattern.m_128451_("Color"));
        assertEquals(BuiltInRegistries.f_256878_.m_6246_(BannerPatterns.f_222718_).m_58579_(), pattern.m_128461_("Pattern"));
        // A link with a different ending yields a banner with no Patterns key, and getCode returns
        // the text after the ?= marker.
        assertFalse(CapeUtility.fromLink("https://needcoolershoes.com/banner?=iZ").m_41783_().m_128469_("BlockEntityTag").m_128441_("Patterns"));
        assertEquals("paaq", CapeUtility.getCode("https://needcoolershoes.com/banner?=paaq"));
    }
}
