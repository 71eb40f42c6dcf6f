package com.calnobex.commons.application.modules.report.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * Report data of a project; none of its values is read here.
 */
public class ReportProjectData extends RecordBean {

    public ReportProjectData(Record parent) {
        super(parent);
    }

    public ReportProjectData(Database database, long id, int version) {
        super(database, id, version);
    }
}
