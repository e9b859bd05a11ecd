/*
 * Converts a SimpleContainer to and from an NBT list whose compound entries each hold an int
 * "Slot" index and a nested "Stack" compound. toNBT writes one entry for every index from 0 up to
 * the bound m_6643_ returns, empty slots included, and fromNBT reads that layout back in list
 * order.
 */
package core.liquid.objects.data.tag;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class ContainerTag {
    public static ListTag toNBT(SimpleContainer simpleContainer) {
        ListTag tag = new ListTag();


        for(int i = 0; i < simpleContainer.m_6643_(); i++)
        {
            CompoundTag stackTag = new CompoundTag();
            stackTag.m_128405_("Slot", i);
            stackTag.m_128365_("Stack", simpleContainer.m_8020_(i).m_41739_(new CompoundTag()));
            tag.add(stackTag);
        }

        return tag;
    }
    public static void fromNBT(ListTag tag, SimpleContainer simpleContainer) {
        // This runs before any entry is applied, so slots the list leaves out keep whatever this
        // call leaves in them.
        simpleContainer.m_6211_();
        tag.forEach((element) -> {
            // An element that is not a compound fails here with a ClassCastException.
            CompoundTag stackTag = (CompoundTag) element;
            int slot = stackTag.m_128451_("Slot");
            ItemStack stack = ItemStack.m_41712_(stackTag.m_128469_("Stack"));
            simpleContainer.m_6836_(slot, stack);
        });
    }
}
