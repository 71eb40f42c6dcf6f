package com.calnobex.websiteauditor.data.api;

import java.util.List;

/**
 * A search of a site's pages for text and elements, with the crawl settings it runs with.
 */
public interface ICustomSearch {

    ISiteCrawlingSettings getCrawlerSetting();

    List<String> getContainsQueries();

    List<String> getDoesNotContainsQueries();

    List<String> getJsoupQueries();

    String getContext();
}
