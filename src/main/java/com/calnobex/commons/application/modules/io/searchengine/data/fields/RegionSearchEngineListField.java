/*
 * A field holding a RegionSearchEngineList under the fixed name "regionSearchEngines"; its null
 * type lets Database store it as a list node.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.RegionSearchEngineList;
import com.calnobex.commons.data.field.ModifiableField;

public class RegionSearchEngineListField<R> extends ModifiableField<R, RegionSearchEngineList> {

    public RegionSearchEngineListField(Class<R> ownerClass) {
        super("regionSearchEngines", ownerClass, RegionSearchEngineList.class);
    }
}
