// Stand-in of the host (Minecraft 1.20.1): named values; numbers and strings as they are, other tags nested.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }

    /**
     * Returns the tag just stored, while Minecraft's put returns the tag it replaced, or null.
     */
    public Tag m_128365_(String key, Tag value) {
        tags.put(key, value);
        return value;
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public Tag m_128423_(String key) { return tags.get(key) instanceof Tag tag ? tag : null; }
    /**
     * Only a stored int counts here, while Minecraft's getInt also reads other numeric tags.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public float m_128457_(String key) { return tags.get(key) instanceof Float value ? value : 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public String toString() { return tags.toString(); }
}
