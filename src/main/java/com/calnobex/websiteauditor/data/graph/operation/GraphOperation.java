package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

/**
 * A change made to the site graph, starting at a source page.
 */
public abstract class GraphOperation {

    private final UnicodeURL sourceUrl;

    protected GraphOperation(UnicodeURL sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public UnicodeURL getSourceUrl() {
        return sourceUrl;
    }

    public abstract GraphOperationType getType();
}
