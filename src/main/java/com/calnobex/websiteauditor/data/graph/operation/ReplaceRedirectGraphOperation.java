package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

/**
 * Replaces a redirect: its details are the anchor URL, and it keeps the new status code.
 */
public class ReplaceRedirectGraphOperation extends GraphDetailsOperation<UnicodeURL> {

    private final int statusCode;

    public ReplaceRedirectGraphOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, UnicodeURL anchorUrl, int statusCode) {
        super(sourceUrl, targetUrl, anchorUrl);
        this.statusCode = statusCode;
    }

    public UnicodeURL getAnchorUrl() {
        return getDetails();
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.REPLACE_REDIRECT;
    }
}
