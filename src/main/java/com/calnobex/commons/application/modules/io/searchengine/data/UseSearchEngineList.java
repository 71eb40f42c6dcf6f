/*
 * Lists the engines a project uses. A new list can start from a preset; a loaded list starts empty
 * and Database fills it.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.List;

/**
 * The search engines a project uses.
 */
public class UseSearchEngineList extends RecordList<SearchEngineType> {

    /**
     * The engines a new project starts with.
     */
    public enum DefaultEngines {
        /**
         * The preset holds SearchEngineList.MAJOR itself, not a copy.
         */
        MAJOR_ENGINES(SearchEngineList.MAJOR);

        private final List<SearchEngineType> engines;

        DefaultEngines(List<SearchEngineType> engines) {
            this.engines = engines;
        }
    }

    public UseSearchEngineList(Record parent) {
        super(parent);
    }

    public UseSearchEngineList(Record parent, DefaultEngines defaultEngines) {
        super(parent);
        // Copies the preset's engines into this list, so later edits to the project's list leave
        // the preset unchanged.
        addAll(defaultEngines.engines);
    }
}
