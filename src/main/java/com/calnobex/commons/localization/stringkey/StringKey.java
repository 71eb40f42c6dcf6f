/*
 * Wraps the key of a localized string; NULL_STRING_KEY is one shared instance whose key is null,
 * and getKey returns that null.
 */
package com.calnobex.commons.localization.stringkey;

/**
 * The key of a localized string.
 */
public class StringKey {

    public static final StringKey NULL_STRING_KEY = new StringKey(null);

    private final String key;

    public StringKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
