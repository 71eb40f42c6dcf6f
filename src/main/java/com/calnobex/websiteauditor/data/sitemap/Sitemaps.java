/*
 * Keeps sitemap records in a map record owned by a parent record.
 */
package com.calnobex.websiteauditor.data.sitemap;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

/**
 * Sitemaps by URL.
 */
public class Sitemaps extends RecordMap<Sitemap> {

    public Sitemaps(Record parent) {
        super(parent);
    }
}
