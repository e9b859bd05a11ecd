// Stand-in for Minecraft's Player
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Player {
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final BlockPos pos;
    private int menuId;

    public Player(BlockPos pos) { this.pos = pos; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Empty body, unlike Minecraft's startUsingItem.
     */
    public void m_6672_(InteractionHand hand) {}
    public BlockPos m_142538_() { return pos; }
    public void m_5893_(SimpleMenuProvider provider) { f_36096_ = provider.constructor().m_7208_(++menuId, inventory, this); }

    public void closeContainer() {
        f_36096_.m_6877_(this);
        // Minecraft falls back to the inventory menu here rather than to null.
        f_36096_ = null;
    }
}
