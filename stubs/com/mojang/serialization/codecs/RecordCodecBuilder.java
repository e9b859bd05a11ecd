// Stand-in for DataFixerUpper's RecordCodecBuilder
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Function;

public record RecordCodecBuilder<O, A>(Codec<A> codec, String name, Function<O, A> getter) {
    public <P> RecordCodecBuilder<P, A> forGetter(Function<P, A> getter) { return new RecordCodecBuilder<>(codec, name, getter); }
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    private A read(JsonElement json) {
        JsonElement field = json.getAsJsonObject().get(name);
        // A missing key throws here, where the real builder yields an error result. Only
        // three-field groups exist in this stub.
        if (field == null) throw new JsonSyntaxException("No key " + name);
        return codec.decode(field);
    }

    private void write(O value, JsonObject json) { json.add(name, codec.encode(getter.apply(value))); }

    public static final class Instance<O> {
        public <A, B, C> Group<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new Group<>(a, b, c); }
    }

    public record Group<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public Codec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return new Codec<>(json -> constructor.apply(a.read(json), b.read(json), c.read(json)), value -> {
                JsonObject json = new JsonObject();
                for (RecordCodecBuilder<O, ?> field : List.of(a, b, c)) field.write(value, json);
                return json;
            });
        }
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
}
