/*
 * A field holding a GASocialVisitsMap, always under the name "gaSocialVisits", so ValueField.find
 * locates it on load.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.field.ModifiableField;

public class GASocialVisitsMapModifiableField<R> extends ModifiableField<R, GASocialVisitsMap> {

    public GASocialVisitsMapModifiableField(Class<R> ownerClass) {
        super("gaSocialVisits", ownerClass, GASocialVisitsMap.class);
    }
}
