/*
 * Extends the base recipe serializer with an experience float and an int time, both for JSON and
 * for network buffers. JSON parsing repeats the base ingredient and result steps, then reads the
 * optional "exp" and "cooktime" fields and passes all five values to a SerializerFactory that
 * builds the recipe. The network reader and writer must keep one order: ingredient, result stack,
 * experience, time. The factory is stored here as well as in the superclass, and
 * getSerializerFactory is overridden so the inherited code gets the five-argument type.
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
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class LiquidCookingRecipeSerializers<T extends LiquidRecipes> extends LiquidRecipeSerializers<T> {

    /**
     * This field hides the superclass field of the same name, which keeps the narrower factory
     * type that offers the five-argument create.
     */
    public final SerializerFactory<T> serializerFactory;

    public LiquidCookingRecipeSerializers(SerializerFactory<T> serializerFactory) {
        super(serializerFactory);
        this.serializerFactory = serializerFactory;
    }

    @Override
    public T m_6729_(ResourceLocation pRecipeId, JsonObject jsonObject) {
        JsonElement jsonElement = GsonHelper.m_13933_(jsonObject, "ingredient");
        Ingredient ingredient = IngredientHelper.fromJson(jsonElement);
        ItemStack itemStack;
        if (!jsonObject.has("result"))
            throw new JsonSyntaxException("com.google.gson.JsonSyntaxException; com.algorithmlx.liquid.recipes.LiquidRecipeSerializers; - have a message: \"RECIPE CANT BEEN CREATED! MISSING THIS ARGUMENT: 'result'\"");
        // An object result goes to ShapedRecipe.m_151274_; any other value is read as a string and
        // looked up as an item registry id.
        if (jsonObject.get("result").isJsonObject())
            itemStack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(jsonObject,"result"));
        else {
            ResourceLocation location = new ResourceLocation(GsonHelper.m_13906_(jsonObject, "result"));
            // A string result always yields a stack with a count of one.
            itemStack = new ItemStack(ForgeRegistries.ITEMS.getValue(location));
        }
        // Both fields are optional, so a recipe without "exp" or "cooktime" gets 0.0 experience
        // and a time of 0.
        float xp = GsonHelper.m_13820_(jsonObject, "exp", 0.0F);
        int time = GsonHelper.m_13824_(jsonObject, "cooktime", 0);
        return getSerializerFactory().create(pRecipeId, ingredient, itemStack, xp, time);
    }

    @Override
    public @Nullable T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
        Ingredient ingredient = Ingredient.m_43940_(pBuffer);
        ItemStack itemStack = pBuffer.m_130267_();
        float xp = pBuffer.readFloat();
        // These reads must mirror the writes in m_6178_; reading the float and the int in another
        // order would shift every later value.
        int time = pBuffer.m_130242_();
        return getSerializerFactory().create(pRecipeId, ingredient, itemStack, xp, time);
    }

    @Override
    public void m_6178_(FriendlyByteBuf pBuffer, T pRecipe) {
        pRecipe.ingredient.m_43923_(pBuffer);
        pBuffer.m_130055_(pRecipe.result);
        pBuffer.writeFloat(pRecipe.experience);
        pBuffer.m_130130_(pRecipe.time);
    }

    @Override
    public SerializerFactory<T> getSerializerFactory() {
        return this.serializerFactory;
    }

    public interface SerializerFactory<T extends LiquidRecipes> extends LiquidRecipeSerializers.SerializerFactory<T> {
        /**
         * Implementations get the parsed experience and time along with the id, ingredient and
         * result.
         */
        T create(ResourceLocation recipeId, Ingredient ingredient, ItemStack result, float xp, int time);
    }
}
