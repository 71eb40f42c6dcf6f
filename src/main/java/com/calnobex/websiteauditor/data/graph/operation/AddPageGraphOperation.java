/*
 * Describes adding one page, identified only by its source URL, and reports ADD_PAGE as its type.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;

public class AddPageGraphOperation extends GraphOperation {

    public AddPageGraphOperation(UnicodeURL sourceUrl) {
        super(sourceUrl);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.ADD_PAGE;
    }
}
