// Stand-in of the host (Minecraft 1.20.1): the projectile damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only five of Minecraft's damage types, each keyed by its location alone.
 */
public class DamageTypes {
    public static final ResourceKey<DamageType> f_268739_ = new ResourceKey<>(new ResourceLocation("arrow"));
    public static final ResourceKey<DamageType> f_268714_ = new ResourceKey<>(new ResourceLocation("trident"));
    public static final ResourceKey<DamageType> f_268684_ = new ResourceKey<>(new ResourceLocation("mob_projectile"));
    public static final ResourceKey<DamageType> f_268425_ = new ResourceKey<>(new ResourceLocation("fireball"));
    public static final ResourceKey<DamageType> f_268641_ = new ResourceKey<>(new ResourceLocation("thrown"));
}
