/*
 * A text-keyed LinkedHashMap record node that keeps insertion order.
 */
package com.calnobex.commons.data;

import java.util.LinkedHashMap;

public class RecordMap<V> extends LinkedHashMap<String, V> implements Record {

    public RecordMap(Record parent) {
    }
}
