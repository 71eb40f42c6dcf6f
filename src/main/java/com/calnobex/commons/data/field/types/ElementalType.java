/*
 * Base and registry of the value codecs that Database uses. Every instance, subclasses included,
 * adds itself to one shared list when constructed. getType finds a type by value class when saving
 * and by description when loading. The built-in types turn values into text with String.valueOf
 * and back with a parser. store and restore default to that same text, and a subclass may override
 * them, as the gzip string type does.
 */
package com.calnobex.commons.data.field.types;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Turns values of one class into text and back. Every type made is kept, so that stored text
 * finds its type again by description, and a value its type by class.
 */
public abstract class ElementalType<T> {

    /**
     * A copy-on-write list, so a lookup iterates a snapshot and a type added meanwhile never
     * breaks it.
     */
    private static final List<ElementalType<?>> TYPES = new CopyOnWriteArrayList<>();

    /**
     * Static fields initialize in textual order before any subclass instance exists, so the
     * built-ins come first in lookups.
     */
    public static final ElementalType<String> STRING = simple("string", String.class, Function.identity());

    public static final ElementalType<Integer> INTEGER = simple("integer", Integer.class, Integer::valueOf);

    public static final ElementalType<Long> LONG = simple("long", Long.class, Long::valueOf);

    public static final ElementalType<Double> DOUBLE = simple("double", Double.class, Double::valueOf);

    public static final ElementalType<Boolean> BOOLEAN = simple("boolean", Boolean.class, Boolean::valueOf);

    /**
     * Registering in the constructor makes even an anonymous, privately held type findable by
     * description and class.
     */
    protected ElementalType() {
        TYPES.add(this);
    }

    private static <T> ElementalType<T> simple(String description, Class<T> fieldClass, Function<String, T> parser) {
        return new ElementalType<>() {
            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public String serialize(T value) {
                // Database never passes null here, since null values are written as JSON null.
                return String.valueOf(value);
            }

            @Override
            public T deserialize(String value) {
                // The parser may throw, e.g. Integer.valueOf("abc"); Boolean.valueOf reads any
                // text other than "true" in any case as false.
                return parser.apply(value);
            }

            @Override
            public Class<T> getFieldClass() {
                return fieldClass;
            }
        };
    }

    public abstract String getDescription();

    public abstract String serialize(T value) throws IOException;

    public abstract T deserialize(String value) throws IOException;

    public abstract Class<T> getFieldClass();

    /**
     * The text kept in a file; the serialized text unless a type compresses it.
     */
    public String store(T value) throws IOException {
        // Called by Database when saving; a compressing type overrides this and restore together.
        return serialize(value);
    }

    public T restore(String text) throws IOException {
        return deserialize(text);
    }

    @SuppressWarnings("unchecked")
    public static <T> ElementalType<T> getType(Class<T> valueClass) {
        // The first registered type with exactly that class wins, so String values find the plain
        // string type before a compressing one; subclasses do not match.
        return (ElementalType<T>) TYPES.stream().filter(type -> type.getFieldClass() == valueClass).findFirst().orElse(null);
    }

    public static ElementalType<?> getType(String description) {
        // Null when no registered type has that description, which Database turns into an
        // IOException.
        return TYPES.stream().filter(type -> description.equals(type.getDescription())).findFirst().orElse(null);
    }
}
