package com.calnobex.websiteauditor.data.analyzed;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * The keywords a page is written for.
 */
public class TargetKeywords extends RecordList<String> {

    public TargetKeywords(Record parent) {
        super(parent);
    }
}
