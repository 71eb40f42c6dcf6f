/*
 * Stores a KeywordCount as its exact and broad integers joined by a semicolon, for example exact=3
 * and broad=7 give "3;7", sharing one instance through TYPE. deserialize splits at the first
 * semicolon, parses both halves and rebuilds the value with KeywordCount.create. The description
 * is decoded once, when the class loads.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.htmlparser.data.KeywordCount;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class KeywordCountType extends ElementalType<KeywordCount> {
    private static final String description = decode("tLR[(T??(");

    public static final KeywordCountType TYPE = new KeywordCountType();

    // Restores a string literal masked with a repeating seven-value XOR key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 16;
                    break;
                case 4:
                    key = 36;
                    break;
                case 5:
                    key = 69;
                    break;
                default:
                    key = 17;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    @NotNull
    public String getDescription() {
        return description;
    }

    @Override
    public String serialize(KeywordCount value) throws IOException {
        // Integer-to-string conversion never emits a semicolon, so negative counts such as "-1;4"
        // still split correctly.
        return value.getExact() + ";" + value.getBroad();
    }

    @Override
    public KeywordCount deserialize(String value) throws IOException {
        // If there is no semicolon, index is -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException. Unlike FloatPointType, this method never returns null.
        int index = value.indexOf(';');
        // For "3;7", index is 1, giving halves "3" and "7". Text outside int range or not numeric
        // throws NumberFormatException.
        return KeywordCount.create(Integer.parseInt(value.substring(0, index)), Integer.parseInt(value.substring(index + 1)));
    }

    public Class<KeywordCount> getFieldClass() {
        return KeywordCount.class;
    }
}
