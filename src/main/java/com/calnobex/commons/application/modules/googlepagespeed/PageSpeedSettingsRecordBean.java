package com.calnobex.commons.application.modules.googlepagespeed;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * Page speed settings of a project; none of its values is read here.
 */
public class PageSpeedSettingsRecordBean extends RecordBean {

    public PageSpeedSettingsRecordBean(Record parent) {
        super(parent);
    }

    public PageSpeedSettingsRecordBean(Database database, long id, int version) {
        super(database, id, version);
    }
}
