package com.calnobex.commons.data;

import com.calnobex.commons.data.field.ValueField;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A record holding field values; a field that holds no value reads as its default.
 */
public abstract class RecordBean implements Record {

    private final Map<ValueField<?, ?>, Object> values = new IdentityHashMap<>();

    private long recordId;

    /**
     * A new record; the subclass sets its defaults.
     */
    public RecordBean(Record parent) {
    }

    /**
     * A record being loaded; the database fills it.
     */
    public RecordBean(Database database, long id, int version) {
        this.recordId = id;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ValueField<?, T> field) {
        return values.containsKey(field) ? (T) values.get(field) : field.getDefaultValue();
    }

    /**
     * Stores the value, or drops it for null, and tells whether the value read changed.
     */
    public <T> boolean set(ValueField<?, T> field, T value) {
        T old = get(field);
        if (value == null) {
            values.remove(field);
        } else {
            values.put(field, value);
        }
        return !Objects.equals(old, get(field));
    }

    public long getRecordId() {
        return recordId;
    }

    void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    Map<ValueField<?, ?>, Object> getValues() {
        return values;
    }

    /**
     * Called by the database once the whole tree is loaded, innermost records first.
     */
    public void recordLoaded() {
    }
}
