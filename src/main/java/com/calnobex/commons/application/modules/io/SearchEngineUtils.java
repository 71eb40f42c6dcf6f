/*
 * Chooses search engines for a site from the top-level domain of its host.
 */
package com.calnobex.commons.application.modules.io;

import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.UnicodeURL;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SearchEngineUtils {

    /**
     * The engines of the URL's country domain; the major ones where it has none of its own.
     */
    public static List<SearchEngineType> getSearchEnginesByTld(UnicodeURL url) {
        if (url == null) {
            return SearchEngineList.MAJOR;
        }
        String host = url.getUnicodeHost();
        // Takes the text after the last dot, e.g. "shop.example.de" gives "de"; a host without a
        // dot yields the whole host.
        String tld = host.substring(host.lastIndexOf('.') + 1);
        // Major engines are left out so only country engines remain; the domain match ignores
        // case.
        List<SearchEngineType> engines = Arrays.stream(SearchEngineType.values())
                .filter(engine -> !SearchEngineList.MAJOR.contains(engine) && engine.getCountryDomain().equalsIgnoreCase(tld))
                .collect(Collectors.toList());
        // With no country engine for the domain, the shared major list itself is returned.
        return engines.isEmpty() ? SearchEngineList.MAJOR : engines;
    }
}
