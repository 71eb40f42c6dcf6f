/*
 * A Double field stored by the double type, reading as the given default when unset.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

public class DoubleValueField<R> extends ValueField<R, Double> {

    public DoubleValueField(String name, Class<R> ownerClass, Double defaultValue) {
        super(name, ownerClass, ElementalType.DOUBLE, defaultValue);
    }
}
