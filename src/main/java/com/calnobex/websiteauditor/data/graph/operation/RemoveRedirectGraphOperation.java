/*
 * Describes removing the redirect from a source URL to a target URL, with its status code kept as
 * the details.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

public class RemoveRedirectGraphOperation extends GraphDetailsOperation<Integer> {

    public RemoveRedirectGraphOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, Integer statusCode) {
        super(sourceUrl, targetUrl, statusCode);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.REMOVE_REDIRECT;
    }
}
