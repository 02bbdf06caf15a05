// Stand-in of the host (Minecraft 1.20.1).
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Just three of Minecraft's banner pattern keys.
 */
public class BannerPatterns {
    public static final ResourceKey<BannerPattern> f_222712_ = new ResourceKey<>(new ResourceLocation("square_bottom_left"));
    public static final ResourceKey<BannerPattern> f_222717_ = new ResourceKey<>(new ResourceLocation("stripe_top"));
    public static final ResourceKey<BannerPattern> f_222718_ = new ResourceKey<>(new ResourceLocation("stripe_left"));
}
