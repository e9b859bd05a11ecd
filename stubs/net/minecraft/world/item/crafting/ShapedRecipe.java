// Stand-in for Minecraft's ShapedRecipe
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        ResourceLocation id = new ResourceLocation(GsonHelper.m_13906_(json, "item"));
        // Unlike Minecraft, unknown items and counts under one pass.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(id), GsonHelper.m_13824_(json, "count", 1));
    }
}
