/*
 * Abstract Block that must also supply Item.Properties through BlockItemProperty.
 */
package core.liquid.objects.block;

import net.minecraft.world.level.block.Block;

public abstract class BlockBase extends Block implements BlockItemProperty {
    public BlockBase(Properties properties) {
        super(properties);
    }
}
