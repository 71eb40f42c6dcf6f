package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named field of a record class. Each field registers itself under its owner class, so that
 * a stored record finds its fields again by owner and name.
 */
public class ValueField<R, T> {

    private static final Map<Class<?>, Map<String, ValueField<?, ?>>> FIELDS = new ConcurrentHashMap<>();

    private final String name;

    private final ElementalType<T> type;

    private final T defaultValue;

    public ValueField(String name, Class<R> ownerClass, ElementalType<T> type, T defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        FIELDS.computeIfAbsent(ownerClass, c -> new ConcurrentHashMap<>()).put(name, this);
    }

    /**
     * The field of that name declared by the class or one of its superclasses, or null.
     */
    public static ValueField<?, ?> find(Class<?> ownerClass, String name) {
        for (Class<?> c = ownerClass; c != null; c = c.getSuperclass()) {
            ValueField<?, ?> field = FIELDS.getOrDefault(c, Map.of()).get(name);
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * The type that stores the values, or null where the value's own class decides.
     */
    public ElementalType<T> getType() {
        return type;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
