/*
 * Base for pathfinding mobs that, on each construction, sets the base value of attribute f_22276_
 * to 20 after the parent constructor has run.
 */
package custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class PathfinderMobHook extends PathfinderMob
{
    protected PathfinderMobHook(EntityType<? extends PathfinderMob> entityType, Level level)
    {
        super(entityType, level);
        this.m_21051_(Attributes.f_22276_).m_22100_(20);
    }
}
