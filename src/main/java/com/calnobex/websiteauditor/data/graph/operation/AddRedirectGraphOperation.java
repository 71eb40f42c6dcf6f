/*
 * Describes adding a redirect from a source URL to a target URL, with the redirect's status code
 * kept as its details.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

public class AddRedirectGraphOperation extends GraphDetailsOperation<Integer> {

    public AddRedirectGraphOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, Integer statusCode) {
        super(sourceUrl, targetUrl, statusCode);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.ADD_REDIRECT;
    }
}
