// Stand-in of the host (Minecraft 1.20.1): a living entity's attributes and the item it is using.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected int useItemRemaining;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    /**
     * Never null here, unlike Minecraft for unregistered attributes.
     */
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public int m_21212_() { return useItemRemaining; }

    /** The sounds and particles of using an item: nothing to show here. */
    protected void triggerItemUseEffects(ItemStack stack, int amount) {}
}
