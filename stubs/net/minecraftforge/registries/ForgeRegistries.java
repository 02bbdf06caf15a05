// Stand-in of the host (Forge 1.20.1): the host's items and entity types that the mod names.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    /**
     * Only the seven items below exist, unlike Forge's full item registry.
     */
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("air"));
    /**
     * The only entity type here is the player.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(new ResourceLocation("pig"));

    static {
        ITEMS.register("air", Items.f_41852_);
        ITEMS.register("white_banner", Items.f_42660_);
        ITEMS.register("player_head", Items.f_42680_);
        ITEMS.register("leather_helmet", Items.f_42407_);
        ITEMS.register("leather_chestplate", Items.f_42408_);
        ITEMS.register("leather_leggings", Items.f_42462_);
        ITEMS.register("leather_boots", Items.f_42463_);
        ENTITY_TYPES.register("player", EntityType.f_20532_);
    }
}
