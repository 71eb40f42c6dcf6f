/*
 * Binds LinkRelResourceSource into the elemental type machinery through
 * AbstractResourceSourceType, passing the class and a description decoded when the class loads.
 * TYPE is the shared instance, and no conversion method is overridden here.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.websiteauditor.data.LinkRelResourceSource;

public class LinkRelResourceSourceType extends AbstractResourceSourceType<LinkRelResourceSource> {
    /**
     * Must stay above TYPE, because static fields initialise in textual order and the constructor
     * passes this value to super.
     */
    private static final String description = decode("l%Di-5eGz");

    public static final LinkRelResourceSourceType TYPE = new LinkRelResourceSourceType();

    // Restores a string literal masked with a repeating seven-value XOR key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 61;
                    break;
                case 1:
                    key = 10;
                    break;
                case 2:
                    key = 98;
                    break;
                case 3:
                    key = 64;
                    break;
                case 4:
                    key = 3;
                    break;
                case 5:
                    key = 51;
                    break;
                default:
                    key = 95;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // The decoded text is interned, so every lookup of this description shares one String
        // object.
        return new String(chars).intern();
    }

    public LinkRelResourceSourceType() {
        // The base type receives the class and the description, and it reports this description to
        // callers.
        super(LinkRelResourceSource.class, description);
    }
}
