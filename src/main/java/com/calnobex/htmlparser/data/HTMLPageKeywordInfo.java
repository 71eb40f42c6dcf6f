/*
 * Pairs a keyword with its KeywordInfo, holding both references exactly as given.
 */
package com.calnobex.htmlparser.data;

public final class HTMLPageKeywordInfo {

    private final String keyword;

    private final KeywordInfo keywordInfo;

    public HTMLPageKeywordInfo(String keyword, KeywordInfo keywordInfo) {
        this.keyword = keyword;
        this.keywordInfo = keywordInfo;
    }

    public String getKeyword() {
        return keyword;
    }

    public KeywordInfo getKeywordInfo() {
        return keywordInfo;
    }
}
