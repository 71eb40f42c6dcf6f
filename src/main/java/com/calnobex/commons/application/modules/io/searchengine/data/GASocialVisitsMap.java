/*
 * Long counts keyed by text, saved by Database as a map node in insertion order.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

/**
 * Visits from social sites, by site.
 */
public class GASocialVisitsMap extends RecordMap<Long> {

    public GASocialVisitsMap(Record parent) {
        super(parent);
    }
}
