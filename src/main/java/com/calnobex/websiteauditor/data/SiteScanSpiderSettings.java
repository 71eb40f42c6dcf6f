package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;

/**
 * Old spider settings, read from old files only to be erased.
 */
public class SiteScanSpiderSettings extends RecordBean {

    public SiteScanSpiderSettings(Database database, long id, int version) {
        super(database, id, version);
    }
}
