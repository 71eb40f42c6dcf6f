/*
 * Parses a URL, converts its host to ASCII with IDN and keeps only that form; the Unicode form is
 * rebuilt on each request. Equality and hashing use the ASCII string, so a URL given with a
 * Unicode host equals one given in punycode.
 */
package com.calnobex.commons.util;

import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * A URL whose host is kept in its ASCII (punycode) form and shown in its Unicode form.
 * Two URLs are equal when their ASCII forms are.
 */
public final class UnicodeURL {

    final URL url;

    UnicodeURL(String text) throws MalformedURLException {
        URL parsed = new URL(text);
        try {
            // toURI is called only to reject text that is not a valid URI; its result is
            // discarded.
            parsed.toURI();
            url = withHost(parsed, IDN.toASCII(parsed.getHost()));
        } catch (URISyntaxException | IllegalArgumentException e) {
            // The URISyntaxException and the IllegalArgumentException that IDN.toASCII can throw
            // both become MalformedURLException, so callers handle one failure type.
            throw new MalformedURLException(text + ": " + e.getMessage());
        }
    }

    private static URL withHost(URL url, String host) throws MalformedURLException {
        // This URL constructor takes no separate fragment, so the ref is appended to the file;
        // e.g. file "/a?b" and ref "c" give "/a?b#c".
        String ref = url.getRef() == null ? "" : "#" + url.getRef();
        return new URL(url.getProtocol(), host, url.getPort(), url.getFile() + ref);
    }

    public String toAsciiString() {
        return url.toString();
    }

    public String toUnicodeString() {
        try {
            return withHost(url, getUnicodeHost()).toString();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isLocal() {
        return "file".equals(url.getProtocol());
    }

    public String getPath() {
        return url.getPath();
    }

    public String getUnicodeHost() {
        return IDN.toUnicode(url.getHost());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnicodeURL && toAsciiString().equals(((UnicodeURL) other).toAsciiString());
    }

    @Override
    public int hashCode() {
        return toAsciiString().hashCode();
    }

    @Override
    public String toString() {
        return toUnicodeString();
    }
}
