/*
 * Serializes recipes made of one ingredient and one result stack, building them from JSON or from
 * network buffers through a SerializerFactory given at construction. JSON parsing reads
 * "ingredient" through IngredientHelper, requires "result" and accepts it either as an object or
 * as an item id string. Over the network the ingredient is written before the result stack and
 * read back in the same order, so the reader and the writer must change together. Both readers
 * obtain the factory from getSerializerFactory rather than the field, so a subclass can swap it.
 */
package core.liquid.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import core.liquid.helper.IngredientHelper;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

import org.jetbrains.annotations.Nullable;

public class LiquidRecipeSerializers<T extends LiquidRecipes> extends ForgeRegistryEntry<RecipeSerializer<?>> implements RecipeSerializer<T> {
    public final SerializerFactory<T> serializerFactory;

    public LiquidRecipeSerializers(SerializerFactory<T> serializerFactory) {
        this.serializerFactory = serializerFactory;
    }

    @Override
    public T m_6729_(ResourceLocation pRecipeId, JsonObject jsonObject) {
        JsonElement jsonElement = GsonHelper.m_13933_(jsonObject, "ingredient");
        Ingredient ingredient = IngredientHelper.fromJson(jsonElement);
        ItemStack itemStack;
        // A missing result is rejected here with a JsonSyntaxException, before any lookup is
        // tried.
        if (!jsonObject.has("result"))
            throw new JsonSyntaxException("com.google.gson.JsonSyntaxException; core.liquid.recipes.LiquidRecipeSerializers; - have a message: \"RECIPE CANT BEEN CREATED! MISSING THIS ARGUMENT: 'result'\"");
        if (jsonObject.get("result").isJsonObject())
            itemStack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(jsonObject,"result"));
        else {
            ResourceLocation location = new ResourceLocation(GsonHelper.m_13906_(jsonObject, "result"));
            // A string result gives a stack of one item; an object result is left to
            // ShapedRecipe.m_151274_.
            itemStack = new ItemStack(ForgeRegistries.ITEMS.getValue(location));
        }
        // The factory call goes through the overridable getter, so a subclass such as the cooking
        // serializer can supply its own factory.
        return getSerializerFactory().create(pRecipeId, ingredient, itemStack);
    }

    @Override
    public @Nullable T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        Ingredient ingredient = Ingredient.m_43940_(pBuffer);
        ItemStack itemStack = pBuffer.m_130267_();
        return getSerializerFactory().create(pRecipeId, ingredient, itemStack);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
        pRecipe.ingredient.m_43923_(pBuffer);
        // Pairs with the reads in m_8005_: ingredient first, then the result stack.
        pBuffer.m_130055_(pRecipe.result);
    }

    public SerializerFactory<T> getSerializerFactory() {
        return this.serializerFactory;
    }

    public interface SerializerFactory<T extends LiquidRecipes> {
        T create(ResourceLocation recipeId, Ingredient ingredient, ItemStack result);
    }
}
