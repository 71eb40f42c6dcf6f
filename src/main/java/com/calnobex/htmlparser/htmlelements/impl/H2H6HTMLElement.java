/*
 * A heading element that records which of the levels H2 to H6 it came from.
 */
package com.calnobex.htmlparser.htmlelements.impl;

public class H2H6HTMLElement extends HTMLElementImpl {

    public enum TYPE {
        H2, H3, H4, H5, H6;

        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
         */
        public static TYPE getByName(String name) {
            return valueOf(name);
        }
    }

    private final TYPE type;

    public H2H6HTMLElement(String rawStringParameterValue, TYPE type) {
        super(rawStringParameterValue);
        this.type = type;
    }

    public TYPE getType() {
        return type;
    }
}
