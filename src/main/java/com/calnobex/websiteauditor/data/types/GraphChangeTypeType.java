/*
 * Maps GraphChangeType enum constants to their exact constant names and back, sharing one instance
 * through TYPE. The constructor hands the enum class and a description, decoded when the class
 * loads, to EnumType.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.EnumType;
import com.calnobex.websiteauditor.data.graph.GraphChangeType;

import java.io.IOException;

public class GraphChangeTypeType extends EnumType<GraphChangeType> {
    /**
     * Static fields initialise in textual order, so this must stay above TYPE; otherwise the
     * constructor would pass null to super.
     */
    private static final String description = decode("z-ylrnTgD");

    public static final GraphChangeTypeType TYPE = new GraphChangeTypeType();

    // Restores a string literal masked with a repeating seven-value XOR key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 2;
                    break;
                case 1:
                    key = 46;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 102;
                    break;
                case 4:
                    key = 57;
                    break;
                case 5:
                    key = 109;
                    break;
                default:
                    key = 50;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public GraphChangeTypeType() {
        super(GraphChangeType.class, description);
    }

    @Override
    public String serialize(GraphChangeType value) throws IOException {
        // name() ignores any toString override, and valueOf matches exactly that name, so the
        // round trip is exact. Renaming a constant makes values stored under the old name
        // unreadable.
        return value.name();
    }

    @Override
    public GraphChangeType deserialize(String value) throws IOException {
        // Unknown or differently cased names throw IllegalArgumentException, and null throws
        // NullPointerException; neither is an IOException.
        return GraphChangeType.valueOf(value);
    }
}
