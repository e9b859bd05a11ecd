// Stand-in for Minecraft's ClientboundBlockEntityDataPacket
package net.minecraft.network.protocol.game;

import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet {
    private final CompoundTag tag;

    /**
     * No block position or block entity type is kept, unlike Minecraft's packet.
     */
    private ClientboundBlockEntityDataPacket(CompoundTag tag) { this.tag = tag; }

    public static ClientboundBlockEntityDataPacket m_195642_(BaseContainerBlockEntity entity,
            Function<BaseContainerBlockEntity, CompoundTag> tagger) {
        CompoundTag tag = tagger.apply(entity);
        return new ClientboundBlockEntityDataPacket(tag.isEmpty() ? null : tag);
    }

    public CompoundTag m_131708_() { return tag; }
}
