package com.calnobex.websiteauditor.data.analyzed;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

/**
 * The competitors of an analyzed page.
 */
public class CompetitorList extends RecordList<Competitor> {

    public CompetitorList(Record parent) {
        super(parent);
    }
}
