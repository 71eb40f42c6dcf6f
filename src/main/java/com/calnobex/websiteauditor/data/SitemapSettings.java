package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * Sitemap settings of a project; none of its values is read here.
 */
public class SitemapSettings extends RecordBean {

    public SitemapSettings(Record parent) {
        super(parent);
    }

    public SitemapSettings(Database database, long id, int version) {
        super(database, id, version);
    }
}
