/*
 * Stores a project's graph data as a record whose single field holds the graph settings bean. A
 * new record creates a fresh settings bean with itself as parent, and a loaded record reads the
 * bean from storage. updateFromOldSettings replaces the held bean with one supplied by the caller.
 */
package com.calnobex.websiteauditor.data.graph.bean;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.websiteauditor.data.graph.GraphProjectData;

public class GraphProjectDataRecord extends RecordBean implements GraphProjectData {

    private static final ModifiableField<GraphProjectDataRecord, GraphSettingsRecordBean> graphSettings =
            new ModifiableField<>("graphSettings", GraphProjectDataRecord.class, GraphSettingsRecordBean.class);

    /**
     * The settings bean is made with this record as its parent, so it is stored under this record.
     */
    public GraphProjectDataRecord(Record parent) {
        super(parent);
        set(graphSettings, new GraphSettingsRecordBean(this));
    }

    public GraphProjectDataRecord(Database database, long id, int version) {
        super(database, id, version);
    }

    @Override
    public GraphSettingsRecordBean getGraphSettings() {
        return get(graphSettings);
    }

    /**
     * Takes the settings a project kept before graph data had a record of its own.
     */
    public void updateFromOldSettings(GraphSettingsRecordBean oldSettings) {
        set(graphSettings, oldSettings);
    }
}
