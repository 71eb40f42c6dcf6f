/*
 * A record bean holding two crawl figures, an estimated time and a count of found URLs. Each is a
 * static field with a default of -1, read and written through the inherited get and set.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;

/**
 * What the last crawl measured; -1 where it is not known.
 */
public class CrawlingStatisticsRecordBean extends RecordBean {

    /**
     * Both fields pass -1 as their default, so a caller must check for -1 before using either
     * figure, e.g. before summing counts.
     */
    private static final LongValueField<CrawlingStatisticsRecordBean> lastEstimatedTime = new LongValueField<>("lastEstimatedTime", CrawlingStatisticsRecordBean.class, -1L);
    private static final IntegerValueField<CrawlingStatisticsRecordBean> lastFoundUrlsCount = new IntegerValueField<>("lastFoundUrlsCount", CrawlingStatisticsRecordBean.class, -1);

    /**
     * Creates a new bean under a parent record; the other constructor rebuilds one from a
     * database, id and version.
     */
    public CrawlingStatisticsRecordBean(Record parent) {
        super(parent);
    }

    public CrawlingStatisticsRecordBean(Database database, long id, int version) {
        super(database, id, version);
    }

    public long getLastEstimatedTime() {
        return get(lastEstimatedTime);
    }

    public void setLastEstimatedTime(long estimatedTime) {
        set(lastEstimatedTime, estimatedTime);
    }

    public int getLastFoundUrlsCount() {
        return get(lastFoundUrlsCount);
    }

    public void setLastFoundUrlsCount(int count) {
        set(lastFoundUrlsCount, count);
    }
}
