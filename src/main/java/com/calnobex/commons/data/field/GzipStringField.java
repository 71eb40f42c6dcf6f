/*
 * A string field whose stored text is compressed. Its type passes strings through serialize and
 * deserialize unchanged and does the work in store and restore. Database calls store and restore
 * on save and load, and reaches this type through the field's getType rather than by the value's
 * class.
 */
package com.calnobex.commons.data.field;

import com.calnobex.commons.data.field.types.ElementalType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A string stored gzip-compressed, as Base64 text.
 */
public class GzipStringField<R> extends ValueField<R, String> {

    /**
     * As an ElementalType it registers itself under "gzipString", which load uses to find it
     * again.
     */
    private static final ElementalType<String> TYPE = new ElementalType<>() {
        @Override
        public String getDescription() {
            return "gzipString";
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

        @Override
        public String store(String value) throws IOException {
            // The try-with-resources block closes the gzip stream before the bytes are taken,
            // which writes the gzip trailer.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
                out.write(value.getBytes(StandardCharsets.UTF_8));
            }
            // Base64 turns the binary output into text that JSON can hold.
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        }

        @Override
        public String restore(String text) throws IOException {
            // Reverses store in the opposite order: Base64 decode, gunzip, then UTF-8; malformed
            // Base64 or gzip input throws.
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
    };

    /**
     * No default, so an unset field reads as null.
     */
    public GzipStringField(String name, Class<R> ownerClass) {
        super(name, ownerClass, TYPE, null);
    }
}
