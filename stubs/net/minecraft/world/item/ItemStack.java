// Stand-in for Minecraft's ItemStack
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    /**
     * The empty stack holds a null item, where Minecraft's holds air.
     */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public boolean m_41619_() { return item == null || count <= 0; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.m_41784_().putAll(tag);
        return copy;
    }

    /**
     * Writes only the id and count; Minecraft also saves the tag.
     */
    public CompoundTag m_41739_(CompoundTag out) {
        out.put("id", m_41619_() ? "minecraft:air" : item.getRegistryName().toString());
        out.m_128405_("Count", count);
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(String.valueOf(in.get("id"))));
        return new ItemStack(item, in.m_128451_("Count"));
    }
}
