/*
 * Stores factors under their factor type's name, with typed get and put that turn the type into
 * that text key.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.factors.SearchEngineFactorType;

/**
 * The factors checked for a resource, keyed by factor-type name.
 */
public class PopularityMap extends RecordMap<SearchEngineFactor> {

    public PopularityMap(Record parent) {
        super(parent);
    }

    /**
     * Returns null when no factor of that type is stored; two types with the same name share one
     * entry.
     */
    public ISearchEngineFactor getFactor(SearchEngineFactorType<?> factorType) {
        return get(factorType.getName());
    }

    /**
     * Returns the factor this replaced, or null if there was none.
     */
    public SearchEngineFactor put(SearchEngineFactorType<?> factorType, SearchEngineFactor factor) {
        return put(factorType.getName(), factor);
    }
}
