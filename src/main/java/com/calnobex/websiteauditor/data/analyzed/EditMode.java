package com.calnobex.websiteauditor.data.analyzed;

/**
 * Where a page's content is edited.
 */
public enum EditMode {
    UNDEFINED, BROWSER, DOCUMENT
}
