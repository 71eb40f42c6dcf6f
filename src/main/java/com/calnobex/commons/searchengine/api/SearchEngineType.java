package com.calnobex.commons.searchengine.api;

/**
 * A small catalogue of search engines, each with the country domain it serves ("com" for the
 * worldwide ones).
 */
public enum SearchEngineType {
    GOOGLE("com"),
    BING("com"),
    YAHOO("com"),
    GOOGLE_UK("uk"),
    GOOGLE_DE("de"),
    GOOGLE_FR("fr");

    private final String countryDomain;

    SearchEngineType(String countryDomain) {
        this.countryDomain = countryDomain;
    }

    public String getCountryDomain() {
        return countryDomain;
    }
}
