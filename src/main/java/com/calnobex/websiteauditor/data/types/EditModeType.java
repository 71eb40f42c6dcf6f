/*
 * Stores an edit mode as its constant name and reads it back with valueOf. A stored name that
 * matches no constant makes deserialize throw IllegalArgumentException.
 */
package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.EnumType;
import com.calnobex.websiteauditor.data.analyzed.EditMode;

public class EditModeType extends EnumType<EditMode> {

    public static final EditModeType TYPE = new EditModeType();

    public EditModeType() {
        super(EditMode.class, "editMode");
    }

    @Override
    public String serialize(EditMode value) {
        return value.name();
    }

    @Override
    public EditMode deserialize(String value) {
        return EditMode.valueOf(value);
    }
}
