/*
 * A modifiable field named "workspacesList" that holds a WorkspacesList value for owner records of
 * the class given at construction.
 */
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.WorkspacesList;

public class WorkspacesListField<R> extends ModifiableField<R, WorkspacesList> {

    public WorkspacesListField(Class<R> ownerClass) {
        super("workspacesList", ownerClass, WorkspacesList.class);
    }
}
