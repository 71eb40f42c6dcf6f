/*
 * A record bean with a single WorkspacesList field. A bean made under a parent record fills that
 * field at once from the factory, while a bean rebuilt from a database, id and version sets
 * nothing itself.
 */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.function.Function;

/**
 * Holds the workspaces of a table in the list its factory makes.
 */
public class Workspaces extends RecordBean {

    private static final ModifiableField<Workspaces, WorkspacesList> workspacesList = new ModifiableField<>("workspacesList", Workspaces.class, WorkspacesList.class);

    /**
     * The factory is handed this bean, so the list it creates can take this bean as its parent
     * record.
     */
    public Workspaces(Record parent, Function<Record, WorkspacesList> listFactory) {
        super(parent);
        set(workspacesList, listFactory.apply(this));
    }

    public Workspaces(Database database, long id, int version) {
        super(database, id, version);
    }

    public WorkspacesList getWorkspacesList() {
        return get(workspacesList);
    }
}
