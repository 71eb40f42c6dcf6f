/*
 * Nests one PopularityMap per key, a two-level map that Database saves and loads as nested map
 * nodes.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

/**
 * Earlier popularity factors, by check date.
 */
public class PopularityHistoryMap extends RecordMap<PopularityMap> {

    public PopularityHistoryMap(Record parent) {
        super(parent);
    }
}
