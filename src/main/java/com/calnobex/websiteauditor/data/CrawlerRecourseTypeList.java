package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * The kinds of resource a crawl takes.
 */
public class CrawlerRecourseTypeList extends RecordList<ResourceType> {

    public CrawlerRecourseTypeList(Record parent) {
        super(parent);
    }
}
