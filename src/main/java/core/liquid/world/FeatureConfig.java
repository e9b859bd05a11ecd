/*
 * Holds three immutable feature settings, a RuleTest target, a BlockState and an int size, plus a
 * Codec that reads and writes them under the keys "target", "state" and "size". The nested Fill
 * class holds a preset RuleTest for use as the target.
 */
package core.liquid.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class FeatureConfig {

    public static final Codec<FeatureConfig> CODEC = RecordCodecBuilder.create(featureConfigInstance ->
            featureConfigInstance.group(RuleTest.f_74307_.fieldOf("target").forGetter(featureConfig -> featureConfig.target),
                            BlockState.f_61039_.fieldOf("state").forGetter(featureConfig -> featureConfig.state),
                            Codec.intRange(0, 64).fieldOf("size").forGetter(featureConfig -> featureConfig.size))
                    .apply(featureConfigInstance, FeatureConfig::new));

    public final RuleTest target;
    public final int size;
    public final BlockState state;

    public FeatureConfig(RuleTest test, BlockState state, int size) {
        this.size = size;
        this.state = state;
        this.target = test;
    }

    public static final class Fill {
        /**
         * Matches only blocks of the single type Blocks.f_50259_.
         */
        public static final RuleTest END_STONE = new BlockMatchTest(Blocks.f_50259_);
    }
}
