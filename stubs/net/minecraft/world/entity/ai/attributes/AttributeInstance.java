// Stand-in of the host (Minecraft 1.20.1): an attribute's base value on one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;
    public AttributeInstance(Attribute attribute) { this.baseValue = attribute.defaultValue; }
    public void m_22100_(double baseValue) { this.baseValue = baseValue; }
    public double m_22135_() { return baseValue; }
}
