// Stand-in for Minecraft's FriendlyByteBuf, over a Netty buffer
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    /**
     * Writes only the id string and the count and drops the tag, unlike Minecraft's writeItem.
     */
    public void m_130055_(ItemStack stack) {
        byte[] id = String.valueOf(stack.m_41739_(new CompoundTag()).get("id")).getBytes(StandardCharsets.UTF_8);
        m_130130_(id.length);
        source.writeBytes(id);
        m_130130_(stack.m_41613_());
    }

    public ItemStack m_130267_() {
        String id = source.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString();
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), m_130242_());
    }

    public void writeFloat(float value) { source.writeFloat(value); }
    public float readFloat() { return source.readFloat(); }

    public void m_130130_(int value) {
        for (; (value & -128) != 0; value >>>= 7) source.writeByte(value & 127 | 128);
        source.writeByte(value);
    }

    public int m_130242_() {
        int value = 0, shift = 0, next;
        do value |= ((next = source.readByte()) & 127) << shift++ * 7; while ((next & 128) != 0);
        return value;
    }
}
