/*
 * Lists factor types by their names, so the list saves as plain strings.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.factors.SearchEngineFactorType;

import java.util.Collection;

/**
 * The factors a project checks, by factor-type name.
 */
public class UseSearchEngineFactorList extends RecordList<String> {

    public UseSearchEngineFactorList(Record parent) {
        super(parent);
    }

    /**
     * Adds the names in the collection's iteration order; duplicates are kept, since the list is
     * an ArrayList.
     */
    public UseSearchEngineFactorList(Record parent, Collection<SearchEngineFactorType<?>> factorTypes) {
        super(parent);
        factorTypes.forEach(type -> add(type.getName()));
    }
}
