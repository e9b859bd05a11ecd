// Stand-in for Minecraft's BaseContainerBlockEntity, with Forge's members
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity {
    public BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {}
    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet m_183216_() { return null; }
    public void m_7651_() {}
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet) {}
    /**
     * Does nothing here; Forge's default loads the tag into the block entity.
     */
    public void handleUpdateTag(CompoundTag tag) {}
    public void onLoad() {}
    public void onChunkUnloaded() {}
}
