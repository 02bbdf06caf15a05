// Stand-in of the host (Minecraft 1.20.1): a level holding entities and no blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

public class Level implements LevelAccessor {
    private final List<Entity> entities = new ArrayList<>();
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        // Adds no multipart pieces, unlike Minecraft, which also lists an ender dragon's parts.
        return entities.stream().filter(entity -> entity != except && entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    public BlockHitResult m_45547_(ClipContext context) { return new BlockHitResult(context.to()); }
}
