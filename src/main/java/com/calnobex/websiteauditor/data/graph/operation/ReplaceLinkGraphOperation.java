/*
 * Describes replacing the link from a source page to a target URL. The details hold the URL of the
 * new link.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

public class ReplaceLinkGraphOperation extends GraphDetailsOperation<UnicodeURL> {

    public ReplaceLinkGraphOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, UnicodeURL newLink) {
        super(sourceUrl, targetUrl, newLink);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.REPLACE_LINK;
    }
}
