/*
 * Supplies Item.Properties from implementers such as BlockBase.
 */
package core.liquid.objects.block;

import net.minecraft.world.item.Item;

public interface BlockItemProperty {
    Item.Properties p();
}
