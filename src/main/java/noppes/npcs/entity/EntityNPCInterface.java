/*
 * Base NPC entity holding the data that the edit menus read and write: AI settings, display
 * settings and a draw offset. The display data keeps a reference back to this entity, so loading
 * it can apply the pose.
 */
package noppes.npcs.entity;

import custom.PathfinderMobHook;
import custom.Vector3f;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

import noppes.npcs.entity.data.DataAI;
import noppes.npcs.entity.data.DataDisplay;

public abstract class EntityNPCInterface extends PathfinderMobHook {
    public DataAI ais = new DataAI();
    public DataDisplay display = new DataDisplay(this);
    /**
     * Where the NPC is drawn, relative to its position.
     */
    public Vector3f offset = new Vector3f();

    protected EntityNPCInterface(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }
}
