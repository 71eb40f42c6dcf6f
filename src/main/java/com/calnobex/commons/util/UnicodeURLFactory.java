/*
 * A single shared factory that builds a UnicodeURL from text, passing on MalformedURLException
 * when the text cannot be parsed.
 */
package com.calnobex.commons.util;

import java.net.MalformedURLException;

public class UnicodeURLFactory {

    private static final UnicodeURLFactory INSTANCE = new UnicodeURLFactory();

    public static UnicodeURLFactory getInstance() {
        return INSTANCE;
    }

    public UnicodeURL createUnicodeURL(String text) throws MalformedURLException {
        return new UnicodeURL(text);
    }
}
