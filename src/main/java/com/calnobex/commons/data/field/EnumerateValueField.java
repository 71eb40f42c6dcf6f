/*
 * An enum field stored by the given EnumType, reading as the given default when unset.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.EnumType;

public class EnumerateValueField<R, E extends Enum<E>> extends ValueField<R, E> {

    public EnumerateValueField(String name, Class<R> ownerClass, EnumType<E> type, E defaultValue) {
        super(name, ownerClass, type, defaultValue);
    }
}
