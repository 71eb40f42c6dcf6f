/*
 * A record list of Workspace beans whose parent record is given at construction.
 */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * The workspaces of a table.
 */
public class WorkspacesList extends RecordList<Workspace> {

    public WorkspacesList(Record parent) {
        super(parent);
    }
}
