/*
 * A field holding a Workspaces value under a caller-given name, stored by the value's own class.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.Workspaces;

public class WorkspacesField<R> extends ModifiableField<R, Workspaces> {

    public WorkspacesField(String name, Class<R> ownerClass) {
        super(name, ownerClass, Workspaces.class);
    }
}
