/*
 * A field holding a PopularityMap under a caller-given name, so one owner class can keep several
 * such maps.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.data.field.ModifiableField;

public class PopularityMapField<R> extends ModifiableField<R, PopularityMap> {

    public PopularityMapField(String name, Class<R> ownerClass) {
        super(name, ownerClass, PopularityMap.class);
    }
}
