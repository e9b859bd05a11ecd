/*
 * Reads item ingredients from JSON and matches an ingredient against a container slot by slot.
 * fromJson turns a single object or an array of objects into an Ingredient, building each entry's
 * stack through getStack, while test compares the ingredient's stacks with the container's slots
 * by position.
 */
package core.liquid.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class IngredientHelper {

    public static boolean test(Ingredient ingredient, Container inventory) {
        // The match is positional, so order matters and the sizes must be equal. At each index i,
        // the m_41720_ values must be equal and the ingredient's m_41613_ must not exceed the
        // slot's. For example, 2 against 3 passes and 2 against 1 fails.
        if (ingredient.m_43908_().length != inventory.m_6643_()) return false;

        for (int i = 0; i < inventory.m_6643_(); ++i) {
            ItemStack ingredientItem = ingredient.m_43908_()[i];
            ItemStack inputItem = inventory.m_8020_(i);

            if (!ingredientItem.m_41720_().equals(inputItem.m_41720_()) || ingredientItem.m_41613_() > inputItem.m_41613_()) return false;
        }
        return true;
    }

    public static ItemStack getStack(JsonObject object) {
        // count stays 1 when the "count" key is absent.
        int count = 1;
        if(object.has("count")) {
            count = GsonHelper.m_13927_(object, "count");
        }
        ResourceLocation itemLocation = new ResourceLocation(GsonHelper.m_13906_(object, "item"));
        Item item = ForgeRegistries.ITEMS.getValue(itemLocation);
        return new ItemStack(item, count);
    }

    public static Ingredient fromJson(JsonElement jsonElement) {
        if (jsonElement.isJsonArray()) {
            return Ingredient.m_43938_(StreamSupport.stream(jsonElement.getAsJsonArray().spliterator(), false)
                    .map(element -> new Ingredient.ItemValue(getStack(element.getAsJsonObject()))));
        }
        else if(jsonElement.isJsonObject()) {
            return Ingredient.m_43938_(Stream.of(new Ingredient.ItemValue(getStack(jsonElement.getAsJsonObject()))));
        }
        // Any JSON that is neither an array nor an object yields null, so callers must handle a
        // null Ingredient.
        return null;
    }

}
