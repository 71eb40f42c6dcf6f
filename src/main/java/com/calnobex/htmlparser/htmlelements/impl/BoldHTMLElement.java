/*
 * A page element for bold text that also records whether it came from a B or a STRONG tag.
 */
package com.calnobex.htmlparser.htmlelements.impl;

public class BoldHTMLElement extends HTMLElementImpl {

    public enum TYPE {
        B, STRONG;

        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
         */
        public static TYPE getByName(String name) {
            return valueOf(name);
        }
    }

    private final TYPE type;

    public BoldHTMLElement(String rawStringParameterValue, TYPE type) {
        super(rawStringParameterValue);
        this.type = type;
    }

    public TYPE getType() {
        return type;
    }
}
