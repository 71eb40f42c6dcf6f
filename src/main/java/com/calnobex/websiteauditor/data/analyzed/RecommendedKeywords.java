/*
 * Stores keyword strings in a list record under its parent and adds no behaviour of its own.
 */
package com.calnobex.websiteauditor.data.analyzed;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * Keywords recommended for a page.
 */
public class RecommendedKeywords extends RecordList<String> {

    public RecommendedKeywords(Record parent) {
        super(parent);
    }
}
