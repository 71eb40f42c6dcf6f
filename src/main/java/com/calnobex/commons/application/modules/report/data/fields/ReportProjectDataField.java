/*
 * A field holding a project's ReportProjectData bean under the fixed name "reportProjectData",
 * which Database writes as a nested bean node.
 */
package com.calnobex.commons.application.modules.report.data.fields;

import com.calnobex.commons.application.modules.report.data.ReportProjectData;
import com.calnobex.commons.data.field.ModifiableField;

public class ReportProjectDataField<R> extends ModifiableField<R, ReportProjectData> {

    public ReportProjectDataField(Class<R> ownerClass) {
        super("reportProjectData", ownerClass, ReportProjectData.class);
    }
}
