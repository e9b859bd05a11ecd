/*
 * An item that holds a DynamicContainerData and reacts to a player using it with a hand. When
 * pLevel.m_5776_() is true it plays that data's sound event at pPlayer.m_142538_(), and when it is
 * false it opens a menu that builds a DynamicContainer.
 */
package core.liquid.dynamic.item;

import core.liquid.dynamic.container.DynamicContainer;
import core.liquid.objects.data.container.DynamicContainerData;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class DynamicItem extends Item {

    private final DynamicContainerData data;

    public DynamicItem(DynamicContainerData data, Properties properties) {
        super(properties);
        this.data = data;
    }

    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        pPlayer.m_6672_(pUsedHand);
        // The two checks on m_5776_() exclude each other, so each use takes exactly one branch:
        // the sound or the menu.
        if(pLevel.m_5776_())
            pLevel.m_5594_(pPlayer, pPlayer.m_142538_(), data.getSoundEvent(), SoundSource.PLAYERS, 1F, 1F);
        if(!pLevel.m_5776_())
            pPlayer.m_5893_(new SimpleMenuProvider((id, inv, player) -> new DynamicContainer(id, inv, pUsedHand), m_41466_()));
        return InteractionResultHolder.m_19090_(pPlayer.m_21120_(pUsedHand));
    }

    /**
     * Returning false for every pair of stacks means changes to the held stack never replay the
     * re-equip animation.
     */
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }

    public DynamicContainerData getType() {
        return data;
    }

}
