package com.calnobex.sitescan.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;

/**
 * Old site scan settings, read from old files only to be erased.
 */
public class SiteScanSettings extends RecordBean {

    public SiteScanSettings(Database database, long id, int version) {
        super(database, id, version);
    }
}
