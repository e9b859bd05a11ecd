// Stand-in for Minecraft's RuleTest
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RuleTest {
    /**
     * Always decodes to BlockMatchTest from block, without Minecraft's predicate_type dispatch.
     */
    public static final Codec<RuleTest> f_74307_ = new Codec<>(
            json -> new BlockMatchTest(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(json.getAsJsonObject().get("block").getAsString()))),
            test -> {
                JsonObject json = new JsonObject();
                json.addProperty("block", ((BlockMatchTest) test).block.getRegistryName().toString());
                return json;
            });

    public abstract boolean m_7715_(BlockState state, Random random);
}
