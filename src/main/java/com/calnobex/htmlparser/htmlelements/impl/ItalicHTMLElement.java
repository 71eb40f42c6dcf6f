package com.calnobex.htmlparser.htmlelements.impl;

public class ItalicHTMLElement extends HTMLElementImpl {

    public enum TYPE {
        I, EM;

        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
         */
        public static TYPE getByName(String name) {
            return valueOf(name);
        }
    }

    private final TYPE type;

    public ItalicHTMLElement(String rawStringParameterValue, TYPE type) {
        super(rawStringParameterValue);
        this.type = type;
    }

    public TYPE getType() {
        return type;
    }
}
