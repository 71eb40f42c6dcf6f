/*
 * A value field holding a UnicodeURL, stored as its ASCII form and rebuilt through the shared
 * UnicodeURLFactory when read back.
 */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.ValueField;
import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLFactory;

import java.io.IOException;

public class URLValueField<R> extends ValueField<R, UnicodeURL> {

    private static final ElementalType<UnicodeURL> TYPE = new ElementalType<>() {
        @Override
        public String getDescription() {
            return "url";
        }

        @Override
        public String serialize(UnicodeURL value) {
            // Stores the form with the host in punycode, which is also the form equals and
            // hashCode compare.
            return value.toAsciiString();
        }

        @Override
        public UnicodeURL deserialize(String value) throws IOException {
            // A MalformedURLException from parsing is an IOException, so it passes out of
            // deserialize as declared.
            return UnicodeURLFactory.getInstance().createUnicodeURL(value);
        }

        @Override
        public Class<UnicodeURL> getFieldClass() {
            return UnicodeURL.class;
        }
    };

    public URLValueField(String name, Class<R> ownerClass) {
        super(name, ownerClass, TYPE, null);
    }
}
