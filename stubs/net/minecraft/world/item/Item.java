// Stand-in for Minecraft's Item
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    /**
     * Properties are ignored here, unlike Minecraft's Item.
     */
    public Item(Properties properties) {}
    public Item m_5456_() { return this; }
    public String m_41466_() { return "item." + getRegistryName().toString().replace(':', '.'); }
    public static class Properties {}
}
