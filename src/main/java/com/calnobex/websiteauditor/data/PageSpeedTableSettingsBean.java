package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * Settings of a page speed table; none of its values is read here.
 */
public class PageSpeedTableSettingsBean extends RecordBean {

    public PageSpeedTableSettingsBean(Record parent) {
        super(parent);
    }

    public PageSpeedTableSettingsBean(Database database, long id, int version) {
        super(database, id, version);
    }
}
