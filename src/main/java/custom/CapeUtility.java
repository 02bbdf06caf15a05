/*
 * Builds an item stack carrying banner-pattern data from the last two characters of a link string:
 * `fromLink` maps the second-to-last character to a dye colour through `basecolourParser` and the
 * last character to a pattern through `basepatternParser`. Each recognised pattern becomes a
 * Color/Pattern entry in a Patterns list under BlockEntityTag. `getCode` separately extracts the
 * text after the last "?=", and `load` runs `test`, which calls `fromLink` on a fixed link.
 */
package custom;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;

public class CapeUtility {

    public static void test(String uri) {
        String substring = uri.substring(uri.lastIndexOf("?=") + 2);
        CapeUtility.fromLink("https://needcoolershoes.com/banner?=paaq");
    }

    /**
     * Returns everything after the last "?=". If the marker is absent, lastIndexOf gives -1, so
     * substring starts at 1 and just drops the first character. A null uri still prints "URL:
     * null", then throws inside the try, so null is returned; an empty uri also makes substring
     * throw and returns null.
     */
    public static String getCode(String uri){
        System.out.println("URL: " + uri);

        String smartPatterns;
        try {
            smartPatterns = uri.substring(uri.lastIndexOf("?=") + 2);
        }catch (Exception e){
            return null;

        }


        return smartPatterns;
    }

    /**
     * The url must be at least two characters long or the substring calls throw. For a link ending
     * "aq": colorCode "a" gives BLACK and patternCodes "q" selects one pattern, so the list holds
     * a single entry.
     */
    public static ItemStack fromLink(String url) {
        ItemStack itemstack = new ItemStack(Items.f_42660_);
        CompoundTag blockEntityTag = new CompoundTag();
        // The second-to-last character selects the colour, the last one the pattern
        String colorCode = url.substring(url.length() - 2, url.length() - 1);
        String patternCodes = url.substring(url.length() - 1);
        DyeColor color = basecolourParser(colorCode);
        ListTag patternsList = new ListTag();

        // patternCodes is always one character, so this loop runs once.
        for(char patternCode : patternCodes.toCharArray()) {
            BannerPattern pattern = basepatternParser(patternCode);
            if (pattern != null) {
                CompoundTag patternTag = new CompoundTag();
                patternTag.m_128405_("Color", color.m_41060_());
                patternTag.m_128359_("Pattern", pattern.m_58579_());
                patternsList.add(patternTag);
            }
        }

        // Patterns is written only when a code matched, but BlockEntityTag is attached to the
        // stack even when it is empty.
        if (patternsList.size() > 0) {
            blockEntityTag.m_128365_("Patterns", patternsList);
        }
        itemstack.m_41700_("BlockEntityTag", blockEntityTag);

        System.out.println("UWU ->");

        return itemstack;
    }

    /**
     * Unknown codes fall back to BLACK, the same as "a".
     */
    private static DyeColor basecolourParser(String colorCode) {
        switch(colorCode) {
            case "a":

                    return DyeColor.BLACK;
            case "i":

                    return DyeColor.GRAY;
            case "h":

                    return DyeColor.WHITE;
            default:

                    return DyeColor.BLACK;
        }

    }


    /**
     * Codes other than 'K', 'p' and 'q' give null, and fromLink skips those.
     */
    private static BannerPattern basepatternParser(char patternCode) {
        return switch (patternCode) {
            case 'K' ->  BuiltInRegistries.f_256878_.m_6246_(BannerPatterns.f_222718_);
            case 'p' -> BuiltInRegistries.f_256878_.m_6246_(BannerPatterns.f_222717_);
            case 'q' -> BuiltInRegistries.f_256878_.m_6246_(BannerPatterns.f_222712_);
            default -> null;
        };
    }


    /**
     * Each call builds one stack through test and fromLink; the stack is not returned.
     */
    public static void load() {
        CapeUtility.test("https://needcoolershoes.com/banner?=paaq");
    }
}
