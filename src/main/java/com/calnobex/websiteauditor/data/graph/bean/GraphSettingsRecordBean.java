/*
 * Holds graph settings as a record bean. The bean is either created under a parent record or
 * loaded from a database by id and version.
 */
package com.calnobex.websiteauditor.data.graph.bean;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class GraphSettingsRecordBean extends RecordBean {

    public GraphSettingsRecordBean(Record parent) {
        super(parent);
    }

    public GraphSettingsRecordBean(Database database, long id, int version) {
        super(database, id, version);
    }
}
