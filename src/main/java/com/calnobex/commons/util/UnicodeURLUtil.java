package com.calnobex.commons.util;

import java.net.MalformedURLException;

public class UnicodeURLUtil {

    /**
     * The URL, read as http:// where it names no scheme.
     */
    public static UnicodeURL getURLHttp(String text) throws MalformedURLException {
        return new UnicodeURL(text.indexOf(":/") > 0 ? text : "http://" + text);
    }

    /**
     * The site root, scheme://host/, of the URL; null for null.
     */
    public static UnicodeURL getDomain(UnicodeURL url) {
        if (url == null) {
            return null;
        }
        try {
            return new UnicodeURL(url.url.getProtocol() + "://" + url.url.getHost() + "/");
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
