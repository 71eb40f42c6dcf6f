package com.calnobex.websiteauditor.data;

import com.calnobex.commons.util.UnicodeURL;

import java.util.Collection;
import java.util.Locale;

public enum ResourceType {
    HTML, IMAGE, CSS, JAVASCRIPT, UNKNOWN;

    /**
     * The kind named by a Content-Type value (its media type, in any case); UNKNOWN for null or
     * a media type of no kind here.
     */
    public static ResourceType recognizeByContentType(String contentType) {
        if (contentType == null) {
            return UNKNOWN;
        }
        String mediaType = contentType.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        if (mediaType.equals("text/html") || mediaType.equals("application/xhtml+xml")) {
            return HTML;
        }
        if (mediaType.startsWith("image/")) {
            return IMAGE;
        }
        if (mediaType.equals("text/css")) {
            return CSS;
        }
        if (mediaType.contains("javascript") || mediaType.contains("ecmascript")) {
            return JAVASCRIPT;
        }
        return UNKNOWN;
    }

    /**
     * Whether the URL names a page: its last path segment has no extension, or one of these.
     */
    public static boolean isPageType(UnicodeURL url, Collection<String> htmlExtensions) {
        String path = url.getPath();
        String segment = path.substring(path.lastIndexOf('/') + 1);
        int dot = segment.lastIndexOf('.');
        return dot < 0 || htmlExtensions.contains(segment.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
