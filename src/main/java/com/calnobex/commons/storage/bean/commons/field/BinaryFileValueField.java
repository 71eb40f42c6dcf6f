/*
 * A value field holding a BinaryFile, stored as text by Base64-encoding the file's bytes and read
 * back by decoding them.
 */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.ValueField;
import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.commons.util.BinaryFile;

import java.util.Base64;

public class BinaryFileValueField<R> extends ValueField<R, BinaryFile> {

    /**
     * One element type shared by every field of this class; serialize and deserialize are
     * inverses, so the bytes come back exactly as they were stored.
     */
    private static final ElementalType<BinaryFile> TYPE = new ElementalType<>() {
        @Override
        public String getDescription() {
            return "binaryFile";
        }

        @Override
        public String serialize(BinaryFile value) {
            return Base64.getEncoder().encodeToString(value.getData());
        }

        @Override
        public BinaryFile deserialize(String value) {
            // The Base64 decoder throws IllegalArgumentException if the stored text is not valid
            // Base64.
            return new BinaryFile(Base64.getDecoder().decode(value));
        }

        @Override
        public Class<BinaryFile> getFieldClass() {
            return BinaryFile.class;
        }
    };

    public BinaryFileValueField(String name, Class<R> ownerClass) {
        super(name, ownerClass, TYPE, null);
    }
}
