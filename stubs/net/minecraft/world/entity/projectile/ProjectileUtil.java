// Stand-in of the host (Minecraft 1.20.1): the nearest entity a path runs into.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        EntityHitResult nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Entity entity : level.m_6249_(shooter, box, filter)) {
            // The box is clipped as it stands, while Minecraft first widens each box by 0.3, so a
            // near miss there can count as a hit.
            Optional<Vec3> hit = entity.m_20191_().clip(from, to);
            if (hit.isPresent()) {
                Vec3 offset = hit.get().m_82549_(new Vec3(-from.x(), -from.y(), -from.z()));
                double distance = offset.x() * offset.x() + offset.y() * offset.y() + offset.z() * offset.z();
                if (distance < nearestDistance) {
                    nearest = new EntityHitResult(entity, hit.get());
                    nearestDistance = distance;
                }
            }
        }

        return nearest;
    }
}
