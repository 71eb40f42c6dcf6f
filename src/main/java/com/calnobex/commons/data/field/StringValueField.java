/*
 * A String field stored as plain text by the string type; an unset field reads as null.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

public class StringValueField<R> extends ValueField<R, String> {

    public StringValueField(String name, Class<R> ownerClass) {
        super(name, ownerClass, ElementalType.STRING, null);
    }
}
