/*
 * Describes removing one page, identified only by its source URL, and reports REMOVE_PAGE as its
 * type.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

public class RemovePageGraphOperation extends GraphOperation {

    public RemovePageGraphOperation(UnicodeURL sourceUrl) {
        super(sourceUrl);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.REMOVE_PAGE;
    }
}
