/*
 * Describes removing a link from a source page to a target URL. Unlike the add operation, its
 * details may be any resource source, not only a link source.
 */
package com.calnobex.websiteauditor.data.graph.operation;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.websiteauditor.data.ResourceSource;

public class RemoveLinkGraphOperation extends GraphDetailsOperation<ResourceSource> {

    public RemoveLinkGraphOperation(UnicodeURL sourceUrl, UnicodeURL targetUrl, ResourceSource source) {
        super(sourceUrl, targetUrl, source);
    }

    @Override
    public GraphOperationType getType() {
        return GraphOperationType.REMOVE_LINK;
    }
}
