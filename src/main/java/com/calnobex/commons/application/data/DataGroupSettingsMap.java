package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

/**
 * Whether each data group is shown, by group name.
 */
public class DataGroupSettingsMap extends RecordMap<Boolean> {

    public DataGroupSettingsMap(Record parent) {
        super(parent);
    }
}
