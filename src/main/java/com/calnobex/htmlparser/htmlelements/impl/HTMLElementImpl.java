/*
 * Base element that keeps its raw parameter text and returns it unchanged; the bold, heading,
 * italic, image and link elements all extend it.
 */
package com.calnobex.htmlparser.htmlelements.impl;

import com.calnobex.htmlparser.htmlelements.HTMLElement;

public class HTMLElementImpl implements HTMLElement {

    private final String rawStringParameterValue;

    public HTMLElementImpl(String rawStringParameterValue) {
        this.rawStringParameterValue = rawStringParameterValue;
    }

    @Override
    public String getRawStringParameterValue() {
        return rawStringParameterValue;
    }
}
