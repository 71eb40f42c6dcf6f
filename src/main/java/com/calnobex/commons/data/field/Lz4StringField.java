/*
 * A string field kept LZ4-compressed. Its type passes strings through serialize and deserialize
 * unchanged and inherits the rest from Lz4CompressedType.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.Lz4CompressedType;

/**
 * A string stored LZ4-compressed.
 */
public class Lz4StringField<R> extends ValueField<R, String> {

    /**
     * Being an ElementalType, it registers itself, so a loaded file finds it by "lz4String".
     */
    private static final Lz4CompressedType<String> TYPE = new Lz4CompressedType<>() {
        @Override
        public String getDescription() {
            return "lz4String";
        }

        @Override
        public String serialize(String value) {
            return value;
        }

        @Override
        public String deserialize(String value) {
            return value;
        }

        @Override
        public Class<String> getFieldClass() {
            return String.class;
        }
    };

    /**
     * No default, so an unset field reads as null.
     */
    public Lz4StringField(String name, Class<R> ownerClass) {
        super(name, ownerClass, TYPE, null);
    }
}
