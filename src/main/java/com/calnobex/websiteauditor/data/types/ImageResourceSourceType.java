/*
 * Binds ImageResourceSource into the elemental type machinery through AbstractResourceSourceType,
 * passing the class and a description decoded when the class loads. No conversion method is
 * overridden here, so all serialisation comes from the base class, and TYPE is the shared
 * instance.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.websiteauditor.data.ImageResourceSource;

public class ImageResourceSourceType extends AbstractResourceSourceType<ImageResourceSource> {
    /**
     * Must stay above TYPE, because static fields initialise in textual order and the constructor
     * reads this value.
     */
    private static final String description = decode("%F{j^nxt'");

    public static final ImageResourceSourceType TYPE = new ImageResourceSourceType();

    // Restores a string literal masked with a repeating seven-value XOR key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 21;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 108;
                    break;
                case 3:
                    key = 61;
                    break;
                case 4:
                    key = 63;
                    break;
                case 5:
                    key = 45;
                    break;
                default:
                    key = 21;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ImageResourceSourceType() {
        // The description passed here is what the base type reports to callers.
        super(ImageResourceSource.class, description);
    }
}
