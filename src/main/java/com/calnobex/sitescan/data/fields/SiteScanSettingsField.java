/*
 * A modifiable field named "siteScanSettings" holding a SiteScanSettings record for owners of the
 * given class.
 */
package com.calnobex.sitescan.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.sitescan.data.SiteScanSettings;

public class SiteScanSettingsField<R> extends ModifiableField<R, SiteScanSettings> {

    public SiteScanSettingsField(Class<R> ownerClass) {
        super("siteScanSettings", ownerClass, SiteScanSettings.class);
    }
}
