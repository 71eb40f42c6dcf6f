package com.calnobex.commons.application.modules.report.data.fields;

import com.calnobex.commons.data.field.LongValueField;

/**
 * The id of the report template a project had chosen.
 */
public class CurrentReportTemplateValueField<R> extends LongValueField<R> {

    public CurrentReportTemplateValueField(Class<R> ownerClass) {
        super("currentReportTemplate", ownerClass);
    }
}
