/*
 * A modifiable field named "activeWorkspace" that holds a Workspace value for owner records of the
 * class given at construction.
 */
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.Workspace;

public class ActiveWorkspaceField<R> extends ModifiableField<R, Workspace> {

    public ActiveWorkspaceField(Class<R> ownerClass) {
        super("activeWorkspace", ownerClass, Workspace.class);
    }
}
