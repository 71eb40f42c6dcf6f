/*
 * A record-tree list of search engine types, which Database saves and restores item by item in
 * list order.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.searchengine.api.SearchEngineType;

/**
 * Search engines chosen for the project's region.
 */
public class RegionSearchEngineList extends RecordList<SearchEngineType> {

    public RegionSearchEngineList(Record parent) {
        super(parent);
    }
}
