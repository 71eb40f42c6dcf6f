/*
 * Holds an unmodifiable list of the three worldwide search engine types, in a fixed order.
 */
package com.calnobex.commons.searchengine.api;

import java.util.List;

public class SearchEngineList {

    /**
     * The worldwide engines.
     */
    public static final List<SearchEngineType> MAJOR = List.of(SearchEngineType.GOOGLE, SearchEngineType.BING, SearchEngineType.YAHOO);
}
