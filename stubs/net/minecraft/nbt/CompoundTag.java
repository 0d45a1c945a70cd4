package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// Stand-in do CompoundTag do Minecraft: chave ausente lê 0 / false
public class CompoundTag {
    private final Map<String, Number> tags = new HashMap<>();

    public boolean m_128471_(String key) {
        return m_128451_(key) != 0;
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, value ? 1 : 0);
    }

    public int m_128451_(String key) {
        // Fractions truncate here (-1.5 gives -1); Minecraft's float and double tags floor them
        // (-2).
        return tags.getOrDefault(key, 0).intValue();
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public float m_128457_(String key) {
        return tags.getOrDefault(key, 0).floatValue();
    }

    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    public double m_128459_(String key) {
        return tags.getOrDefault(key, 0).doubleValue();
    }

    public void m_128347_(String key, double value) {
        tags.put(key, value);
    }
}
