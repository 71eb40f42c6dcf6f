package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;

public class PopularityMapField<R> extends ModifiableField<R, PopularityMap> {

    public PopularityMapField(String name, Class<R> ownerClass) {
        super(name, ownerClass, PopularityMap.class);
    }
}
