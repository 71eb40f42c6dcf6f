/*
 * An ArrayList that is also a record-tree node, so Database writes it as a list node.
 */
package com.calnobex.commons.data;

import java.util.ArrayList;
import java.util.List;

public class RecordList<T> extends ArrayList<T> implements Record {

    public RecordList(Record parent) {
    }

    public List<T> getList() {
        return this;
    }
}
