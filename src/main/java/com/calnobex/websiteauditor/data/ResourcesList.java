package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * The resources of a project that are not pages.
 */
public class ResourcesList extends RecordList<Resource> {

    public ResourcesList(Record parent) {
        super(parent);
    }
}
