package com.calnobex.websiteauditor.data.util;

import java.util.List;

/**
 * The groups of page data a project can show: one for each factor type checked for pages.
 */
public enum PageDataGroup {
    CONTENT_TYPE, HTTP_RESPONSE_CODE, LAST_MODIFIED, ROBOTS;

    public static List<PageDataGroup> supported() {
        return List.of(values());
    }
}
