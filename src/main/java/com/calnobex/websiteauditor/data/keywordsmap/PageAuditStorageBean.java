package com.calnobex.websiteauditor.data.keywordsmap;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * Stored page audit data of a project; none of its values is read here.
 */
public class PageAuditStorageBean extends RecordBean {

    public PageAuditStorageBean(Record parent) {
        super(parent);
    }

    public PageAuditStorageBean(Database database, long id, int version) {
        super(database, id, version);
    }
}
