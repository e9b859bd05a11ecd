/*
 * Drives the library end to end against the stubbed Minecraft classes and the Example mod's bag,
 * ruby and smelting serializer. Recipes in the recipe tests are parsed through read, which also
 * sends each one through a byte buffer and back, so every recipe assertion covers both JSON
 * parsing and the network round trip. The stacks helper turns stacks into "count id" strings so
 * that comparisons ignore object identity. The container helper builds a SimpleContainer sized
 * exactly to the stacks it is given. Each test builds its own players, levels and block entities
 * and shares only the Example statics and PLAIN.
 */
package core.liquid;

import static core.liquid.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import core.liquid.helper.IngredientHelper;
import core.liquid.objects.block.entity.AbstractBlockEntity;
import core.liquid.objects.data.tag.ContainerTag;
import core.liquid.objects.tab.TabMethod;
import core.liquid.recipes.LiquidRecipeSerializers;
import core.liquid.recipes.LiquidRecipes;
import core.liquid.tool.VoxelShapeBuilder;
import core.liquid.world.FeatureConfig;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class LibraryTest {
    /**
     * Off hand throughout, so DynamicContainer's lookup by hand is exercised away from the main
     * hand that Example.main uses.
     */
    static final InteractionHand HAND = InteractionHand.OFF_HAND;
    /**
     * A non-cooking serializer over the same factory as SMELTING; the serializer test shows it
     * rejects JSON that has no result.
     */
    static final LiquidRecipeSerializers<LiquidRecipes> PLAIN = new LiquidRecipeSerializers<>(SMELTING.serializerFactory);

    /**
     * Parses with a null id, writes the recipe to a fresh buffer and reads it back under the
     * parsed recipe's id. The returned recipe is therefore the network copy, so a field lost in
     * transit fails the caller's assertion.
     */
    static LiquidRecipes read(LiquidRecipeSerializers<LiquidRecipes> serializer, String json) {
        LiquidRecipes recipe = serializer.m_6729_(null, JsonParser.parseString(json).getAsJsonObject());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }

    static List<String> stacks(ItemStack... stacks) {
        // Renders each stack as count and registry name; new ItemStack(RUBY, 5) becomes "5
        // example:ruby". An empty stack has a null item and would throw, and callers here pass
        // only non-empty stacks.
        return Arrays.stream(stacks).map(s -> s.m_41613_() + " " + s.m_41720_().getRegistryName()).toList();
    }

    /**
     * Slot i holds stacks[i] and the size equals the argument count, so tests control both slot
     * order and slot count.
     */
    static SimpleContainer container(ItemStack... stacks) {
        SimpleContainer container = new SimpleContainer(stacks.length);
        for (int i = 0; i < stacks.length; i++) container.m_6836_(i, stacks[i]);
        return container;
    }

    @Test
    void itemPlaysItsSoundOnClientsAndOpensItsSlotsOnServers() {
        Player player = new Player(new BlockPos(1, 2, 3));
        player.setItemInHand(HAND, new ItemStack(BAG));
        // Level(true) plays the client role here: using the bag records a sound and leaves
        // f_36096_ null.
        Level client = new Level(true);
        assertEquals(new InteractionResultHolder<>("SUCCESS", player.m_21120_(HAND)), BAG.m_7203_(client, player, HAND));
        // The one recorded sound is the bag's own SoundEvent at the player's position, with source
        // PLAYERS and both floats 1F.
        assertEquals(List.of(Arrays.asList(player, player.m_142538_(), BAG.getType().getSoundEvent(), SoundSource.PLAYERS, 1F, 1F)), client.sounds);
        assertNull(player.f_36096_);

        Level level = new Level(false);
        assertSame(player.m_21120_(HAND), BAG.m_7203_(level, player, HAND).object());
        assertTrue(level.sounds.isEmpty());
        // The 3 bag slots from DynamicContainerData, plus the 36 player slots that
        // DynamicContainer adds after them.
        assertEquals(3 + 36, player.f_36096_.f_38839_.size());
        player.f_36096_.m_38853_(0).m_5852_(new ItemStack(RUBY, 5));
        // Closing runs DynamicContainer.m_6877_, which writes the container into the held stack's
        // "Items" tag.
        player.closeContainer();

        // Reopening builds a new SimpleContainer from that tag, so finding 5 rubies in slot 0
        // proves the save-and-load path and not just the old object.
        BAG.m_7203_(level, player, HAND);
        assertEquals(List.of("5 example:ruby"), stacks(player.f_36096_.m_38853_(0).m_7993_()));
        assertTrue(player.f_36096_.m_6875_(player));
        // A new bag equal in content is still a different object, so the identity check in m_6875_
        // turns the open menu invalid.
        player.setItemInHand(HAND, new ItemStack(BAG));
        assertFalse(player.f_36096_.m_6875_(player));
    }

    @Test
    void ingredientFromArrayObjectOrNothing() {
        // The array form keeps order and per-entry counts, and a missing count gives 1. A single
        // object gives a one-stack ingredient. A bare string gives null rather than an exception.
        var array = IngredientHelper.fromJson(JsonParser.parseString("[{'item': 'example:ruby', 'count': 2}, {'item': 'example:bag'}]"));
        assertEquals(List.of("2 example:ruby", "1 example:bag"), stacks(array.m_43908_()));
        assertEquals(List.of("1 example:bag"), stacks(IngredientHelper.fromJson(JsonParser.parseString("{'item': 'example:bag'}")).m_43908_()));
        assertNull(IngredientHelper.fromJson(JsonParser.parseString("'example:ruby'")));
    }

    @Test
    void recipeMatchesSlotCountOrderAndCount() {
        // Entries line up with slots by index: 3 rubies against a count of 2 passes and 1 ruby
        // fails. Swapping the order fails, and a container with fewer slots than entries fails.
        // The result may be a bare id string.
        LiquidRecipes recipe = read(PLAIN, "{'ingredient': [{'item': 'example:ruby', 'count': 2}, {'item': 'example:bag'}], 'result': 'example:bag'}");
        assertTrue(recipe.m_5818_(container(new ItemStack(RUBY, 3), new ItemStack(BAG)), null));
        assertFalse(recipe.m_5818_(container(new ItemStack(BAG), new ItemStack(RUBY, 2)), null));
        assertFalse(recipe.m_5818_(container(new ItemStack(RUBY, 1), new ItemStack(BAG)), null));
        assertFalse(recipe.m_5818_(container(new ItemStack(RUBY, 2)), null));
        // Each call returns a new stack, equal in count and item to result.
        assertNotSame(recipe.result, recipe.m_5874_(null));
        assertEquals(stacks(recipe.result), stacks(recipe.m_5874_(null)));
    }

    @Test
    void serializersReadJsonAndRoundTrip() {
        // An object ingredient with count 3 and an object result with count 4 both survive the
        // buffer round trip.
        LiquidRecipes recipe = read(PLAIN, "{'ingredient': {'item': 'example:bag', 'count': 3}, 'result': {'item': 'example:ruby', 'count': 4}}");
        assertEquals(List.of("3 example:bag", "4 example:ruby"), stacks(recipe.ingredient.m_43908_()[0], recipe.result));
        // read lets the JsonSyntaxException from the missing result reach the assertion.
        assertThrows(JsonSyntaxException.class, () -> read(PLAIN, "{'ingredient': {'item': 'example:bag'}}"));

        // SMELTING also reads exp and cooktime, and both survive the round trip.
        recipe = read(SMELTING, "{'ingredient': {'item': 'example:bag'}, 'result': 'example:ruby', 'exp': 0.5, 'cooktime': 200}");
        assertEquals(List.of("1 example:bag", "1 example:ruby"), stacks(recipe.ingredient.m_43908_()[0], recipe.result));
        assertEquals(List.of(0.5F, 200), List.of(recipe.experience, recipe.time));
        // Without exp and cooktime, the recipe comes back with 0 and 0.
        recipe = read(SMELTING, "{'ingredient': {'item': 'example:bag'}, 'result': 'example:ruby'}");
        assertEquals(List.of(0F, 0), List.of(recipe.experience, recipe.time));
    }

    /**
     * Block entity that logs every readTag with its sync flag and saves its amount under "sync" or
     * "disk" according to that flag. It writes nothing when amount is 0, so the log shows which
     * path each tag took.
     */
    static class Tank extends AbstractBlockEntity {
        final List<String> read = new ArrayList<>();
        int amount = 5;

        Tank() {
            super(null, null, null);
        }

        public void readTag(CompoundTag tag, boolean sync) {
            read.add(sync + " " + tag);
        }

        public void saveTag(CompoundTag tag, boolean sync) {
            if (amount > 0) tag.m_128405_(sync ? "sync" : "disk", amount);
        }

        public void onRemoved() {
            read.add("removed");
        }
    }

    @Test
    void blockEntitySyncsAndReportsRealRemovals() {
        Tank tank = new Tank();
        Tank client = new Tank();
        // Disk load: readTag gets sync false and the disk key.
        client.m_142466_(tank.saveWithoutMetadata());
        // The update tag and the data packet both arrive with sync true.
        client.handleUpdateTag(tank.m_5995_());
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) tank.m_183216_());
        tank.amount = 0;
        // With amount 0 the update tag is empty and the stub packet stores null, yet the client
        // still logs readTag(true, {}). The empty update is delivered as an empty tag rather than
        // skipped.
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) tank.m_183216_());
        client.m_7651_();
        // A removal right after a chunk unload logs nothing, and onLoad rearms it. That gives two
        // "removed" entries across three m_7651_ calls.
        client.onChunkUnloaded();
        client.m_7651_();
        client.onLoad();
        client.m_7651_();
        assertEquals(List.of("false {disk=5}", "true {sync=5}", "true {sync=5}", "true {}", "removed", "removed"), client.read);
    }

    @Test
    void containerTagKeepsEverySlot() {
        // back starts with a ruby in every slot, so the test can see empty saved slots overwrite
        // them.
        SimpleContainer back = container(new ItemStack(RUBY), new ItemStack(RUBY), new ItemStack(RUBY));
        ContainerTag.fromNBT(ContainerTag.toNBT(container(ItemStack.f_41583_, new ItemStack(RUBY, 7), ItemStack.f_41583_)), back);
        // Three entries, so the empty slots are kept in the list rather than skipped.
        assertEquals(3, ContainerTag.toNBT(back).size());
        assertTrue(back.m_8020_(0).m_41619_());
        assertEquals(List.of("7 example:ruby"), stacks(back.m_8020_(1)));
    }

    @Test
    void tabKeepsOneIconAndItsBackground() {
        ResourceLocation image = new ResourceLocation("test:bg");
        // m_6976_ returns the same stack object on each call, and the background passed to
        // TabMethod.of comes back as the same object.
        CreativeModeTab tab = TabMethod.of("gems", RUBY, image);
        assertSame(tab.m_6976_(), tab.m_6976_());
        assertSame(image, tab.getBackgroundImage());
    }

    @Test
    void voxelShapeIsTheUnionOfEveryShape() {
        // Three boxes in 16-pixel units stay three boxes, not merged. The first, 0..16 by 0..8 by
        // 0..16, comes back as 0..1, 0..0.5, 0..1, each coordinate divided by 16. An empty builder
        // builds null.
        var boxes = new VoxelShapeBuilder().cube(0, 0, 0, 16, 8, 16).cube(0, 8, 0, 8, 16, 8).cube(8, 8, 8, 16, 16, 16).build().boxes();
        assertEquals(3, boxes.size());
        assertArrayEquals(new double[] {0, 0, 0, 1, 0.5, 1}, boxes.get(0));
        assertNull(new VoxelShapeBuilder().build());
    }

    @Test
    void featureConfigCodecAndFill() {
        // Target, state and size go through CODEC and back. For size, 64 passes and 65 throws
        // JsonSyntaxException, so 64 is the largest size accepted. Fill.END_STONE accepts end
        // stone's default state and rejects a plain block's.
        JsonObject json = JsonParser.parseString("{'target': {'block': 'end_stone'}, 'state': {'Name': 'end_stone'}, 'size': 64}").getAsJsonObject();
        FeatureConfig config = FeatureConfig.CODEC.decode(json);
        assertSame(Blocks.f_50259_.m_49966_(), config.state);
        assertTrue(config.target.m_7715_(config.state, null));
        assertEquals(64, FeatureConfig.CODEC.encode(config).getAsJsonObject().get("size").getAsInt());
        json.addProperty("size", 65);
        assertThrows(JsonSyntaxException.class, () -> FeatureConfig.CODEC.decode(json));
        assertTrue(FeatureConfig.Fill.END_STONE.m_7715_(Blocks.f_50259_.m_49966_(), null));
        assertFalse(FeatureConfig.Fill.END_STONE.m_7715_(new Block(new Block.Properties()).m_49966_(), null));
    }
}
