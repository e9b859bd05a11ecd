// Stand-in for Minecraft's Ingredient
package net.minecraft.world.item.crafting;

import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }
    public static Ingredient m_43938_(Stream<ItemValue> values) { return new Ingredient(values.map(ItemValue::stack).toArray(ItemStack[]::new)); }
    public ItemStack[] m_43908_() { return items; }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(items.length);
        for (ItemStack item : items) buffer.m_130055_(item);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] items = new ItemStack[buffer.m_130242_()];
        for (int i = 0; i < items.length; i++) items[i] = buffer.m_130267_();
        return new Ingredient(items);
    }

    public record ItemValue(ItemStack stack) {}
}
