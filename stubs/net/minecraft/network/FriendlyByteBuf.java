// Stand-in of the host (Minecraft 1.20.1): a message's contents in the order they were written; tags are copied.
package net.minecraft.network;

import java.util.LinkedList;
import java.util.Queue;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final Queue<Object> contents = new LinkedList<>();

    public FriendlyByteBuf writeInt(int value) {
        contents.add(value);
        return this;
    }

    public int readInt() { return (Integer) contents.remove(); }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        contents.add(tag == null ? null : tag.m_6426_());
        return this;
    }

    public CompoundTag m_130260_() { return (CompoundTag) contents.remove(); }
    public FriendlyByteBuf m_130068_(Enum<?> value) { return writeInt(value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }
}
