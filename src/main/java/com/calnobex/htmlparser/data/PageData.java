package com.calnobex.htmlparser.data;

import java.util.List;
import java.util.Map;

/**
 * What the parser found on a page: its keywords and, by tag, its elements.
 */
public final class PageData {

    public static final PageData EMPTY = new PageData(List.of(), Map.of());

    private static final HTMLElementInfo EMPTY_INFO = new HTMLElementInfo(List.of(), Map.of(), 0, "");

    private final List<HTMLPageKeywordInfo> keywords;

    private final Map<HTMLTag, HTMLElementInfo> htmlElementsInfo;

    public PageData(List<HTMLPageKeywordInfo> keywords, Map<HTMLTag, HTMLElementInfo> htmlElementsInfo) {
        this.keywords = List.copyOf(keywords);
        this.htmlElementsInfo = Map.copyOf(htmlElementsInfo);
    }

    public List<HTMLPageKeywordInfo> getKeywords() {
        return keywords;
    }

    public Map<HTMLTag, HTMLElementInfo> getHTMLElementsInfo() {
        return htmlElementsInfo;
    }

    /**
     * The info of that tag; an empty one where the page has none.
     */
    public HTMLElementInfo getHTMLElementInfo(HTMLTag tag) {
        return htmlElementsInfo.getOrDefault(tag, EMPTY_INFO);
    }
}
