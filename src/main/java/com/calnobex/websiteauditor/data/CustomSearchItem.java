/*
 * A mutable ICustomSearch whose fields start null and are filled by setters. Getters return the
 * stored references, so a caller that later changes a list it passed in also changes the list this
 * item reports. Because it shares the ICustomSearch interface with CustomSearchRecordBean, code
 * can read either one the same way.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.websiteauditor.data.api.ICustomSearch;
import com.calnobex.websiteauditor.data.api.ISiteCrawlingSettings;

import java.util.List;

/**
 * A custom search as a plain object, keeping what it is given.
 */
public class CustomSearchItem implements ICustomSearch {

    /**
     * Null until setCrawlingSettings is called; getCrawlerSetting returns exactly this reference.
     */
    private ISiteCrawlingSettings crawlingSettings;

    private List<String> containsQueries;

    private List<String> doesNotContainsQueries;

    private List<String> jsoupQueries;

    private String context;

    @Override
    public ISiteCrawlingSettings getCrawlerSetting() {
        return crawlingSettings;
    }

    /**
     * The setter is named setCrawlingSettings while the interface getter is getCrawlerSetting;
     * both use this one field.
     */
    public void setCrawlingSettings(ISiteCrawlingSettings crawlingSettings) {
        this.crawlingSettings = crawlingSettings;
    }

    @Override
    public List<String> getContainsQueries() {
        return containsQueries;
    }

    public void setContainsQueries(List<String> containsQueries) {
        this.containsQueries = containsQueries;
    }

    @Override
    public List<String> getDoesNotContainsQueries() {
        return doesNotContainsQueries;
    }

    public void setDoesNotContainsQueries(List<String> doesNotContainsQueries) {
        this.doesNotContainsQueries = doesNotContainsQueries;
    }

    @Override
    public List<String> getJsoupQueries() {
        return jsoupQueries;
    }

    public void setJsoupQueries(List<String> jsoupQueries) {
        this.jsoupQueries = jsoupQueries;
    }

    @Override
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
