/*
 * A container block entity that routes all of its reading and writing through the abstract methods
 * readTag and saveTag. Their sync flag is false on the path through the overridden m_142466_ and
 * m_183515_, and true on the path through the update packet, the update tag and their handlers. It
 * also records chunk unloads, so that onRemoved runs only for removals that were not preceded by
 * an unload.
 */
package core.liquid.objects.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractBlockEntity extends BaseContainerBlockEntity {

    private boolean isUnloaded = false;

    public AbstractBlockEntity(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState) {
        super(pType, pWorldPosition, pBlockState);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        readTag(pTag, false);
    }

    public abstract void readTag(CompoundTag tag, boolean sync);

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        saveTag(pTag, false);
    }

    public abstract void saveTag(CompoundTag tag, boolean sync);

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195642_(this, blockEntity -> {
            CompoundTag tag = new CompoundTag();
            saveTag(tag, true);
            return tag;
        });
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        // A packet without a tag still calls readTag, with an empty CompoundTag, so subclasses
        // never receive null here.
        CompoundTag tag = pkt.m_131708_() != null ? pkt.m_131708_() : new CompoundTag();
        readTag(tag, true);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        readTag(tag, true);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        // The sync fields are added on top of the tag from super, not written in place of it.
        saveTag(tag, true);
        return tag;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The flag is reset so that a block entity loaded again after an unload reports its later
        // removals.
        isUnloaded = false;
    }

    @Override
    public void onChunkUnloaded() {
        super.onChunkUnloaded();
        isUnloaded = true;
    }

    @Override
    public void m_7651_() {
        // removal caused by a chunk unload is not reported as a real removal
        if (!isUnloaded) onRemoved();
        super.m_7651_();
    }

    public void onRemoved() {

    }

    @Override
    public Packet m_183216_() {
        // This returns the same packet as getUpdatePacket, whose tag is built only from
        // saveTag(tag, true).
        return getUpdatePacket();
    }

}
