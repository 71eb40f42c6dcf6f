/*
 * A record for one delivery method: a display name, a localization key and three yes-or-no
 * options. New settings are built in one step from all their values. Loaded settings come from the
 * second constructor, which Database calls before filling the fields.
 */
package com.calnobex.commons.application.modules.report.props.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.localization.stringkey.StringKey;

/**
 * How a file is sent on; it keeps the values it is made with.
 */
public class TransportSettings extends RecordBean {

    private static final StringValueField<TransportSettings> name = new StringValueField<>("name", TransportSettings.class);
    /**
     * Holds the key's text rather than the StringKey object, since this field stores strings only.
     */
    private static final StringValueField<TransportSettings> nameKey = new StringValueField<>("nameKey", TransportSettings.class);
    /**
     * The options read as false when a loaded record lacks them.
     */
    private static final BooleanValueField<TransportSettings> firstOption = new BooleanValueField<>("firstOption", TransportSettings.class);
    private static final BooleanValueField<TransportSettings> secondOption = new BooleanValueField<>("secondOption", TransportSettings.class);
    private static final BooleanValueField<TransportSettings> thirdOption = new BooleanValueField<>("thirdOption", TransportSettings.class);

    /**
     * nameKey is dereferenced, so it must not be null; a null name leaves that field unset.
     */
    public TransportSettings(Record parent, String name, StringKey nameKey, boolean firstOption, boolean secondOption, boolean thirdOption) {
        super(parent);
        set(TransportSettings.name, name);
        set(TransportSettings.nameKey, nameKey.getKey());
        set(TransportSettings.firstOption, firstOption);
        set(TransportSettings.secondOption, secondOption);
        set(TransportSettings.thirdOption, thirdOption);
    }

    /**
     * Used by Database on load; every field stays unset until the database fills it.
     */
    public TransportSettings(Database database, long id, int version) {
        super(database, id, version);
    }
}
