/*
 * A field holding one search engine type. No ElementalType is given, so Database picks the storage
 * from the value's class; an unset field reads as null.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ValueField;
import com.calnobex.commons.searchengine.api.SearchEngineType;

/**
 * A search engine, stored by its constant name.
 */
public class SearchEngineTypeValueField<R> extends ValueField<R, SearchEngineType> {

    public SearchEngineTypeValueField(String name, Class<R> ownerClass) {
        super(name, ownerClass, null, null);
    }
}
