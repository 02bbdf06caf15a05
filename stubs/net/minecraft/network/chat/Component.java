// Stand-in of the host (Minecraft 1.20.1): text, translated by its fallback (or its key when it has none).
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    static MutableComponent m_237119_() { return m_237113_(""); }
    static MutableComponent m_237115_(String key) { return m_237113_(key); }
    static MutableComponent m_264568_(String key, String fallback) { return m_237113_(fallback); }
    static MutableComponent m_264642_(String key, String fallback, Object... args) { return m_237113_(String.format(fallback, args)); }
}
