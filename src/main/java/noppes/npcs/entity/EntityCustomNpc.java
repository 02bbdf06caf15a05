/*
 * NPC entity that adds model data; only this kind of NPC takes the MODEL data sent by
 * SPacketMenuSave.
 */
package noppes.npcs.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import noppes.npcs.ModelData;

public class EntityCustomNpc extends EntityNPCInterface {
    public ModelData modelData = new ModelData();

    public EntityCustomNpc(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
}
