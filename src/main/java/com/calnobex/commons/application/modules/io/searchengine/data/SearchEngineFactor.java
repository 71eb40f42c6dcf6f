/*
 * One checked factor record: the factor type's name, the check time in epoch milliseconds, and a
 * value of any class. The first constructor builds a factor from live objects. The second is
 * called by Database, which then fills the fields from the file.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.data.field.ValueField;
import com.calnobex.factors.SearchEngineFactorType;

import java.util.Date;

/**
 * One checked factor: its type, when it was checked and the value found.
 */
public class SearchEngineFactor extends RecordBean implements ISearchEngineFactor {

    private static final StringValueField<SearchEngineFactor> factorType = new StringValueField<>("factorType", SearchEngineFactor.class);
    /**
     * Keeps the time as the milliseconds from Date.getTime.
     */
    private static final LongValueField<SearchEngineFactor> checkDate = new LongValueField<>("checkDate", SearchEngineFactor.class);
    // stored by the type found for the value's class
    private static final ValueField<SearchEngineFactor, Object> factorValue = new ValueField<>("factorValue", SearchEngineFactor.class, null, null);

    /**
     * The type and date are dereferenced, so neither may be null; a null value leaves the value
     * field unset.
     */
    public SearchEngineFactor(Record parent, Date checkDate, SearchEngineFactorType<?> factorType, Object factorValue) {
        super(parent);
        set(SearchEngineFactor.factorType, factorType.getName());
        set(SearchEngineFactor.checkDate, checkDate.getTime());
        set(SearchEngineFactor.factorValue, factorValue);
    }

    public SearchEngineFactor(Database database, long id, int version) {
        super(database, id, version);
    }

    @Override
    public Object getFactorValue() {
        // The value as Database restored it: a bean, list, map, enum or registered ElementalType
        // value, or null if unset.
        return get(factorValue);
    }

    @Override
    public Date getCheckDate() {
        // A new Date on each call, so callers cannot change the stored time; with no stored check
        // date the null default fails to unbox and throws NullPointerException.
        return new Date(get(checkDate));
    }
}
