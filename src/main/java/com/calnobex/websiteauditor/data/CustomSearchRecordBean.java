/*
 * A stored ICustomSearch. A bean made under a parent creates its own crawl settings record and
 * three empty query lists, while a bean rebuilt from a database, id and version sets nothing
 * itself. The settings field is set only in that constructor: setCrawlingSettings copies the given
 * values into it through CrawlerSettingsMapper. Each query setter replaces the whole list with a
 * new StringRecordList owned by this bean, and getContext returns the stored last query result.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.StringRecordList;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.websiteauditor.data.api.ICustomSearch;
import com.calnobex.websiteauditor.data.api.ISiteCrawlingSettings;
import com.calnobex.websiteauditor.data.util.CrawlerSettingsMapper;

import java.util.List;

/**
 * A project's custom search. It keeps its own crawl settings and copies of the query lists; its
 * context is the result of the last query.
 */
public class CustomSearchRecordBean extends RecordBean implements ICustomSearch {

    private static final ModifiableField<CustomSearchRecordBean, SiteCrawlingSettingsRecordBean> crawlingSettings = new ModifiableField<>("crawlingSettings", CustomSearchRecordBean.class, SiteCrawlingSettingsRecordBean.class);
    private static final ModifiableField<CustomSearchRecordBean, StringRecordList> containsQueries = new ModifiableField<>("containsQueries", CustomSearchRecordBean.class, StringRecordList.class);
    private static final ModifiableField<CustomSearchRecordBean, StringRecordList> doesNotContainsQueries = new ModifiableField<>("doesNotContainsQueries", CustomSearchRecordBean.class, StringRecordList.class);
    private static final ModifiableField<CustomSearchRecordBean, StringRecordList> jsoupQueries = new ModifiableField<>("jsoupQueries", CustomSearchRecordBean.class, StringRecordList.class);
    private static final StringValueField<CustomSearchRecordBean> lastQueryResult = new StringValueField<>("lastQueryResult", CustomSearchRecordBean.class);

    public CustomSearchRecordBean(Record parent) {
        super(parent);
        set(crawlingSettings, new SiteCrawlingSettingsRecordBean(this));
        // Gives each of the three query fields an empty list, so a new bean holds a list under
        // every field.
        setContainsQueries(List.of());
        setDoesNotContainsQueries(List.of());
        setJsoupQueries(List.of());
    }

    /**
     * Rebuilds a stored bean from a database, id and version and, unlike the parent constructor,
     * sets no fields.
     */
    public CustomSearchRecordBean(Database database, long id, int version) {
        super(database, id, version);
    }

    @Override
    public ISiteCrawlingSettings getCrawlerSetting() {
        return get(crawlingSettings);
    }

    /**
     * Writes into the settings record this bean already holds rather than storing the given
     * object, so the field keeps the same record.
     */
    public void setCrawlingSettings(ISiteCrawlingSettings settings) {
        CrawlerSettingsMapper.copy(settings, get(crawlingSettings));
    }

    @Override
    public List<String> getContainsQueries() {
        return get(containsQueries).getList();
    }

    /**
     * Replaces the field with a new list built from the given strings rather than changing the old
     * list in place; the other two query setters do the same.
     */
    public void setContainsQueries(List<String> queries) {
        set(containsQueries, new StringRecordList<>(this, queries));
    }

    @Override
    public List<String> getDoesNotContainsQueries() {
        return get(doesNotContainsQueries).getList();
    }

    public void setDoesNotContainsQueries(List<String> queries) {
        set(doesNotContainsQueries, new StringRecordList<>(this, queries));
    }

    @Override
    public List<String> getJsoupQueries() {
        return get(jsoupQueries).getList();
    }

    public void setJsoupQueries(List<String> queries) {
        set(jsoupQueries, new StringRecordList<>(this, queries));
    }

    @Override
    public String getContext() {
        return get(lastQueryResult);
    }

    /**
     * The value set here is what getContext returns.
     */
    public void setLastQueryResult(String result) {
        set(lastQueryResult, result);
    }
}
