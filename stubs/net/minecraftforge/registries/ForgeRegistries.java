// Stand-in for Forge's ForgeRegistries
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Block> BLOCKS = new Registry<>();

    static { BLOCKS.register(Blocks.f_50259_); }

    public static class Registry<V extends ForgeRegistryEntry<V>> {
        private final Map<ResourceLocation, V> entries = new HashMap<>();

        public void register(V value) { entries.put(value.getRegistryName(), value); }

        /**
         * Unknown keys give null here; Forge's item and block registries give air.
         */
        public V getValue(ResourceLocation key) { return entries.get(key); }
    }
}
