/*
 * Keyword contract: text, index form, custom count, and a mutable highlight flag.
 */
package com.calnobex.websiteauditor.data.analyzed;

public interface AuditKeyword {

    String getKeyword();

    String getIndexKeyword();

    int getCustomCount();

    boolean isHighlight();

    void setHighlight(boolean highlight);
}
