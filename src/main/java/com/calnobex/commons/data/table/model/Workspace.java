/*
 * A record bean that stores a column identifier to group by and a flag for whether grouping is on.
 * Each value lives in a static field descriptor shared by every Workspace and is read or written
 * through the inherited get and set.
 */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.StringValueField;

/**
 * A saved view of a table, which may group its rows by one column.
 */
public class Workspace extends RecordBean {

    private static final StringValueField<Workspace> groupByIdentifier = new StringValueField<>("groupByIdentifier", Workspace.class);
    private static final BooleanValueField<Workspace> groupByEnabled = new BooleanValueField<>("groupByEnabled", Workspace.class);

    /**
     * Rebuilds a workspace from a database, id and version, setting no fields itself.
     */
    public Workspace(Database database, long id, int version) {
        super(database, id, version);
    }

    public String getGroupByIdentifier() {
        return get(groupByIdentifier);
    }

    public void setGroupByIdentifier(String identifier) {
        set(groupByIdentifier, identifier);
    }

    public void setGroupByEnabled(boolean enabled) {
        set(groupByEnabled, enabled);
    }
}
