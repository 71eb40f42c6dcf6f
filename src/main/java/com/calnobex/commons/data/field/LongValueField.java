/*
 * A Long field stored by the long type; the two-argument form leaves the default null, so an unset
 * field reads as null.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

public class LongValueField<R> extends ValueField<R, Long> {

    public LongValueField(String name, Class<R> ownerClass) {
        this(name, ownerClass, null);
    }

    public LongValueField(String name, Class<R> ownerClass, Long defaultValue) {
        super(name, ownerClass, ElementalType.LONG, defaultValue);
    }
}
