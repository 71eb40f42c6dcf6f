/*
 * A record bean with no fields of its own, only a constructor that rebuilds it from a database, id
 * and version.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;

/**
 * Localized project configuration, kept as loaded.
 */
public class LocalizationInfo extends RecordBean {

    public LocalizationInfo(Database database, long id, int version) {
        super(database, id, version);
    }
}
