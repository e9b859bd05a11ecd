// Stand-in for Minecraft's BlockState, without properties
package net.minecraft.world.level.block.state;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    /**
     * Reads and writes only the block name; Minecraft's codec also handles Properties.
     */
    public static final Codec<BlockState> f_61039_ = new Codec<>(
            json -> ForgeRegistries.BLOCKS.getValue(new ResourceLocation(json.getAsJsonObject().get("Name").getAsString())).m_49966_(),
            state -> {
                JsonObject json = new JsonObject();
                json.addProperty("Name", state.block.getRegistryName().toString());
                return json;
            });

    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
}
