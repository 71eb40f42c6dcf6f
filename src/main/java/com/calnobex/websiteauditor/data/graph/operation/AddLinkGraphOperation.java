/*
 * Describes adding a link from a source page to a target URL. It carries the link's resource
 * source as its details and reports ADD_LINK.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.websiteauditor.data.LinkResourceSource;

public class AddLinkGraphOperation extends GraphDetailsOperation<LinkResourceSource> {

    public AddLinkGraphOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, LinkResourceSource source) {
        super(sourceUrl, targetUrl, source);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.ADD_LINK;
    }
}
