/*
 * Converts FloatPoint values to and from text of the form "x;y" for the elemental field-type
 * framework, sharing one instance through TYPE. serialize joins the two coordinates with a
 * semicolon, and deserialize splits the text at its first semicolon and parses each half as a
 * float. The description is built once, when the class loads, by running a literal through decode.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.websiteauditor.data.graph.FloatPoint;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class FloatPointType extends ElementalType<FloatPoint> {
    private static final String description = decode("?mxf'P([?");

    public static final FloatPointType TYPE = new FloatPointType();

    // Restores a string literal masked with a repeating seven-value XOR key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 47;
                    break;
                case 1:
                    key = 123;
                    break;
                case 2:
                    key = 11;
                    break;
                case 3:
                    key = 11;
                    break;
                case 4:
                    key = 52;
                    break;
                case 5:
                    key = 52;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // intern() returns the canonical pooled instance, so equal decoded text always resolves to
        // the same String object.
        return new String(chars).intern();
    }

    @Override
    @NotNull
    public String getDescription() {
        return description;
    }

    @Override
    public String serialize(FloatPoint value) throws IOException {
        // Float-to-string conversion never emits a semicolon, so the separator is unambiguous; for
        // example x=1.5 and y=-2.0 give "1.5;-2.0".
        return value.getX() + ";" + value.getY();
    }

    @Override
    public FloatPoint deserialize(String value) throws IOException {
        int index = value.indexOf(";");
        // Text without a semicolon yields null instead of throwing. A half that is not a number
        // throws an unchecked NumberFormatException, not an IOException.
        if (index != -1) {
            return new FloatPoint(Float.parseFloat(value.substring(0, index)), Float.parseFloat(value.substring(index + 1)));
        }

        return null;
    }

    public Class<FloatPoint> getFieldClass() {
        return FloatPoint.class;
    }
}
