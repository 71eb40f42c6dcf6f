/*
 * An immutable summary of one kind of element found on a page: the elements, per-keyword data, a
 * word count and the tag's text.
 */
package com.calnobex.htmlparser.data;

import com.calnobex.htmlparser.htmlelements.HTMLElement;

import java.util.List;
import java.util.Map;

public final class HTMLElementInfo {

    private final List<HTMLElement> htmlElements;

    private final Map<String, KeywordInfo> keywordsData;

    private final int wordsCount;

    private final String tagText;

    public HTMLElementInfo(List<HTMLElement> htmlElements, Map<String, KeywordInfo> keywordsData, int wordsCount, String tagText) {
        // List.copyOf and Map.copyOf make unmodifiable copies, so later changes to the caller's
        // collections are not seen; both reject null arguments and null entries.
        this.htmlElements = List.copyOf(htmlElements);
        this.keywordsData = Map.copyOf(keywordsData);
        this.wordsCount = wordsCount;
        this.tagText = tagText;
    }

    public List<HTMLElement> getHtmlElements() {
        return htmlElements;
    }

    public Map<String, KeywordInfo> getKeywordsData() {
        return keywordsData;
    }

    public int getWordsCount() {
        return wordsCount;
    }

    public String getTagText() {
        return tagText;
    }
}
