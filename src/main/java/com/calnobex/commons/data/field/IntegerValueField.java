/*
 * An Integer field stored by the integer type; the two-argument form leaves the default null, so
 * an unset field reads as null.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

public class IntegerValueField<R> extends ValueField<R, Integer> {

    public IntegerValueField(String name, Class<R> ownerClass) {
        this(name, ownerClass, null);
    }

    public IntegerValueField(String name, Class<R> ownerClass, Integer defaultValue) {
        super(name, ownerClass, ElementalType.INTEGER, defaultValue);
    }
}
