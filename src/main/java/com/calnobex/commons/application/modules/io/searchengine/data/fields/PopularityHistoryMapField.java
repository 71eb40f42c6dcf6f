/*
 * A field holding a PopularityHistoryMap, always under the name "popularityHistory", which a saved
 * file uses to find it again.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.data.field.ModifiableField;

public class PopularityHistoryMapField<R> extends ModifiableField<R, PopularityHistoryMap> {

    public PopularityHistoryMapField(Class<R> ownerClass) {
        super("popularityHistory", ownerClass, PopularityHistoryMap.class);
    }
}
