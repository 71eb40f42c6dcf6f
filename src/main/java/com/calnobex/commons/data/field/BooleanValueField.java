/*
 * A Boolean field stored by the boolean type; the two-argument form makes an unset field read as
 * false rather than null.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

public class BooleanValueField<R> extends ValueField<R, Boolean> {

    public BooleanValueField(String name, Class<R> ownerClass) {
        this(name, ownerClass, false);
    }

    public BooleanValueField(String name, Class<R> ownerClass, Boolean defaultValue) {
        super(name, ownerClass, ElementalType.BOOLEAN, defaultValue);
    }
}
