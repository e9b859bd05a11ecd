// Stand-in for DataFixerUpper's Codec, over Gson's JSON tree
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public record Codec<A>(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
    public static Codec<Integer> intRange(int min, int max) {
        return new Codec<>(json -> {
            int value = json.getAsInt();
            // Throws here; DataFixerUpper's intRange reports an error result instead.
            if (value < min || value > max) throw new JsonSyntaxException("Out of range: " + value);
            return value;
        }, JsonPrimitive::new);
    }

    public A decode(JsonElement json) { return decoder.apply(json); }
    public JsonElement encode(A value) { return encoder.apply(value); }
    public RecordCodecBuilder<Object, A> fieldOf(String name) { return new RecordCodecBuilder<>(this, name, null); }
}
