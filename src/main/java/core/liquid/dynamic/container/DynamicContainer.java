/*
 * Builds a menu whose first slots show the item list stored in the tag of the stack held in one
 * hand, followed by the player's 36 inventory slots. The public constructor reads the held stack
 * and its DynamicItem's data, fills a SimpleContainer of that size from the stack's "Items" list,
 * and lays out the slots. Closing writes the container back into the same stack's tag. The menu
 * stays valid only while that same stack object is still in the hand.
 */
package core.liquid.dynamic.container;

import core.liquid.dynamic.item.DynamicItem;
import core.liquid.objects.data.container.DynamicContainerData;
import core.liquid.objects.data.tag.ContainerTag;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu over the slots kept in the tag of the stack held in one hand, then the player's inventory.
 */
public class DynamicContainer extends AbstractContainerMenu {

    private final InteractionHand hand;
    private final ItemStack stack;
    private final SimpleContainer container;

    public DynamicContainer(int id, Inventory inv, InteractionHand hand) {
        // Casts the held item to DynamicItem, so opening this menu with any other item in that
        // hand throws ClassCastException.
        this(id, inv, hand, inv.f_35978_.m_21120_(hand), ((DynamicItem) inv.f_35978_.m_21120_(hand).m_41720_()).getType());
    }

    private DynamicContainer(int id, Inventory inv, InteractionHand hand, ItemStack stack, DynamicContainerData data) {
        super(data.getMenuType(), id);
        this.hand = hand;
        this.stack = stack;
        this.container = new SimpleContainer(data.getSlots());
        // m_41784_ creates the tag if the stack has none, and a missing "Items" list reads as an
        // empty list, so a new bag's slots stay as the SimpleContainer created them.
        ContainerTag.fromNBT(stack.m_41784_().m_128437_("Items", 10), container);
        // Nine slots per row, 18 pixels apart: slot 10 sits at x 8 + 1*18 = 26 and y 18 + 1*18 =
        // 36.
        for (int i = 0; i < container.m_6643_(); i++)
            m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        // The player's inventory (indices 9 to 35), then the hotbar below it.
        int top = 32 + (container.m_6643_() + 8) / 9 * 18;
        // With 3 bag slots, top is 32 + (3+8)/9*18 = 50. Index (i+9)%36 maps i = 0..26 to
        // inventory 9..35 and i = 27..35 to hotbar 0..8, which sits at top + 58.
        for (int i = 0; i < 36; i++)
            m_38897_(new Slot(inv, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? top + i / 9 * 18 : top + 58));
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Compares by identity, so swapping in another stack, even an equal one, ends the menu.
        return pPlayer.m_21120_(hand) == stack;
    }

    @Override
    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        // Runs after super on every close; stacks put into the slots reach the item's tag only
        // here.
        stack.m_41784_().m_128365_("Items", ContainerTag.toNBT(container));
    }
}
