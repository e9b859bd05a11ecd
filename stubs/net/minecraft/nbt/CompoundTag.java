// Stand-in for Minecraft's CompoundTag
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128365_(String key, Object tag) { put(key, tag); }
    public int m_128451_(String key) { return get(key) instanceof Integer value ? value : 0; }
    public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    /**
     * Ignores the element type, which Minecraft's getList checks.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag tag ? tag : new ListTag(); }
}
