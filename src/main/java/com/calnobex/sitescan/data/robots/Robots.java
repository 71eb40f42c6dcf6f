package com.calnobex.sitescan.data.robots;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;

/**
 * Old robots data, read from old files and kept as loaded.
 */
public class Robots extends RecordBean {

    public Robots(Database database, long id, int version) {
        super(database, id, version);
    }
}
