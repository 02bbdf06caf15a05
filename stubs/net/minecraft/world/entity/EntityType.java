// Stand-in of the host (Minecraft 1.20.1): a kind of entity, its size and how to create one.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
    private final BiFunction<EntityType<T>, Level, T> factory;
    final float width;
    final float height;

    public EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** Players are not created by their type, so they answer null. */
    public T m_20615_(Level level) { return factory == null ? null : factory.apply(this, level); }
}
