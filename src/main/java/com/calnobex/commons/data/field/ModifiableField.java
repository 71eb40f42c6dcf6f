package com.calnobex.commons.data.field;

/**
 * A field holding a nested bean, list or map.
 */
public class ModifiableField<R, T> extends ValueField<R, T> {

    public ModifiableField(String name, Class<R> ownerClass, Class<T> valueClass) {
        super(name, ownerClass, null, null);
    }
}
