/*
 * Holds a project's page records in a list record owned by a parent record.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * Pages of a project.
 */
public class WebsiteAuditorPageList extends RecordList<WebsiteAuditorPage> {

    public WebsiteAuditorPageList(Record parent) {
        super(parent);
    }
}
