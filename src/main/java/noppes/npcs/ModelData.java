package noppes.npcs;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

import noppes.npcs.entity.EntityNPCInterface;

/**
 * What an NPC is drawn as: another entity, or the player model when there is none.
 */
public class ModelData {
    /**
     * Null after a load until getEntity is called, and null with no type loaded, in which case the
     * player model is drawn.
     */
    public LivingEntity entity;
    /**
     * The type loaded for the entity; the entity itself is created in the NPC's level when asked for.
     */
    private EntityType<?> entityType;

    /**
     * Creates the entity at most once after each load, in the NPC's own level; with no type loaded
     * it keeps returning null.
     */
    public LivingEntity getEntity(EntityNPCInterface npc) {
        if (entity == null && entityType != null) {
            entity = (LivingEntity) entityType.m_20615_(npc.m_9236_());
        }
        return entity;
    }

    public CompoundTag save() {
        CompoundTag compound = new CompoundTag();
        // The live entity wins over the loaded type; with neither, the tag is saved empty and load
        // reads it back as no type.
        EntityType<?> type = entity != null ? entity.m_6095_() : entityType;
        if (type != null) {
            compound.m_128359_("EntityType", ForgeRegistries.ENTITY_TYPES.getKey(type).toString());
        }
        return compound;
    }

    public void load(CompoundTag compound) {
        // Cleared so the next getEntity builds an entity of the newly loaded type.
        entity = null;
        entityType = compound.m_128441_("EntityType") ? ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(compound.m_128461_("EntityType"))) : null;
    }
}
