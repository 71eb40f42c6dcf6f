package com.calnobex.websiteauditor.data.sitemap;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * A sitemap of a project; none of its values is read here.
 */
public class Sitemap extends RecordBean {

    public Sitemap() {
        super((Record) null);
    }

    public Sitemap(Database database, long id, int version) {
        super(database, id, version);
    }
}
