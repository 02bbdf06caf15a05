// Stand-in of the host (Minecraft 1.20.1): the banner patterns the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;

/**
 * Registers just three banner patterns, where Minecraft's registry holds every vanilla pattern.
 */
public class BuiltInRegistries {
    public static final Registry<BannerPattern> f_256878_ = new Registry<>();

    static {
        f_256878_.register(BannerPatterns.f_222712_, new BannerPattern("bl"));
        f_256878_.register(BannerPatterns.f_222717_, new BannerPattern("ts"));
        f_256878_.register(BannerPatterns.f_222718_, new BannerPattern("ls"));
    }
}
