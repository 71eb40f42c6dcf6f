package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

/**
 * An operation between a source and a target page, with details of its kind.
 */
public abstract class GraphDetailsOperation<D> extends GraphOperation {

    private final UnicodeURL targetUrl;

    private final D details;

    protected GraphDetailsOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, D details) {
        super(sourceUrl);
        this.targetUrl = targetUrl;
        this.details = details;
    }

    public UnicodeURL getTargetUrl() {
        return targetUrl;
    }

    public D getDetails() {
        return details;
    }
}
