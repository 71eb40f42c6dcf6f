package com.calnobex.htmlparser.htmlelements;

/**
 * An element found on a page, with the raw text of its parameter.
 */
public interface HTMLElement {

    String getRawStringParameterValue();
}
