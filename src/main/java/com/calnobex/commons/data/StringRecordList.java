/*
 * A record list of strings, optionally filled at creation with a collection's values in iteration
 * order.
 */
package com.calnobex.commons.data;

import java.util.Collection;

public class StringRecordList<R extends Record> extends RecordList<String> {

    public StringRecordList(R parent) {
        super(parent);
    }

    public StringRecordList(R parent, Collection<String> values) {
        super(parent);
        addAll(values);
    }
}
