/*
 * Keeps the orphan sources chosen for a crawl in a list record owned by a parent record.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

import java.util.Collection;

public class OrphanSourcesList extends RecordList<OrphanSource> {

    public OrphanSourcesList(Record parent) {
        super(parent);
    }

    /**
     * Creates the list under the parent, then adds every given source to it.
     */
    public OrphanSourcesList(Record parent, Collection<OrphanSource> sources) {
        super(parent);
        addAll(sources);
    }
}
