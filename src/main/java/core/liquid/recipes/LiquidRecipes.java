/*
 * Single-ingredient recipe base. Matching is passed to IngredientHelper.test against the whole
 * container, and assembling hands out a fresh copy of the stored result. Experience and time are
 * only stored here, for subclasses and serializers to read.
 */
package core.liquid.recipes;

import core.liquid.helper.IngredientHelper;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

/**
 * Recipe of one ingredient and one result; a mod's recipe adds its serializer and recipe type.
 */
public abstract class LiquidRecipes implements Recipe<Container> {
    private final ResourceLocation id;
    public final Ingredient ingredient;
    public final ItemStack result;
    public final float experience;
    public final int time;

    public LiquidRecipes(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int time) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.time = time;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // The level is never consulted, so the tests pass null for it.
        return IngredientHelper.test(ingredient, pContainer);
    }

    @Override
    public ItemStack m_5874_(Container pContainer) {
        // A new stack on every call, so a caller can change it without altering result.
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }
}
