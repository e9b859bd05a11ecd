/*
 * Defines the sample mod shared by the tests and by its own main: a three-slot bag item with its
 * sound and menu type, a plain ruby item, and a smelting serializer whose factory builds anonymous
 * LiquidRecipes subclasses. The static block registers both items, so lookups by registry name
 * such as example:ruby resolve when stacks cross a buffer or a tag. main opens the bag on a
 * server-side level, puts seven rubies in slot 0 and closes it so the stack's tag is written. It
 * then reopens the bag, prints what slot 0 holds, and parses and prints one smelting recipe.
 */
package core.liquid.example;

import com.google.gson.JsonParser;
import core.liquid.dynamic.item.DynamicItem;
import core.liquid.objects.data.container.DynamicContainerData;
import core.liquid.recipes.LiquidCookingRecipeSerializers;
import core.liquid.recipes.LiquidRecipes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A mod's use of the library, shared with the tests: a bag of three slots and a smelting recipe.
 */
public class Example {
    /**
     * The 3 becomes the bag menu's first three slots.
     */
    public static final DynamicItem BAG = new DynamicItem(new DynamicContainerData(new SoundEvent(new ResourceLocation("example:open")), 3, new MenuType<>()), new Item.Properties());
    public static final Item RUBY = new Item(new Item.Properties()).setRegistryName("example:ruby");
    public static final LiquidCookingRecipeSerializers<LiquidRecipes> SMELTING = new LiquidCookingRecipeSerializers<>(new LiquidCookingRecipeSerializers.SerializerFactory<>() {
        public LiquidRecipes create(ResourceLocation id, Ingredient ingredient, ItemStack result) {
            // Recipes built without experience and time get 0 and 0 through this overload.
            return create(id, ingredient, result, 0, 0);
        }

        public LiquidRecipes create(ResourceLocation id, Ingredient ingredient, ItemStack result, float xp, int time) {
            return new LiquidRecipes(id, ingredient, result, xp, time) {};
        }
    });

    static {
        // BAG gets its registry name here, at registration, while RUBY's is set in its field
        // initializer.
        ForgeRegistries.ITEMS.register(BAG.setRegistryName("example:bag"));
        ForgeRegistries.ITEMS.register(RUBY);
    }

    public static void main(String[] args) {
        Player player = new Player(null);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BAG));
        Level server = new Level(false);
        // Level(false) is server-side, so using the bag opens the menu instead of playing the
        // sound.
        BAG.m_7203_(server, player, InteractionHand.MAIN_HAND);
        player.f_36096_.m_38853_(0).m_5852_(new ItemStack(RUBY, 7));
        player.closeContainer();
        BAG.m_7203_(server, player, InteractionHand.MAIN_HAND);
        // Read from the reopened menu, so this prints 7 example:ruby only if closing saved the
        // tag.
        ItemStack kept = player.f_36096_.m_38853_(0).m_7993_();
        System.out.println("slot 0 after reopening: " + kept.m_41613_() + " " + kept.m_41720_().getRegistryName());

        LiquidRecipes recipe = SMELTING.m_6729_(null, JsonParser.parseString(
                "{'ingredient': {'item': 'example:ruby'}, 'result': 'example:bag', 'exp': 0.7, 'cooktime': 200}").getAsJsonObject());
        System.out.println("recipe: " + recipe.result.m_41720_().getRegistryName() + ", experience " + recipe.experience + ", cook time " + recipe.time);
    }
}
