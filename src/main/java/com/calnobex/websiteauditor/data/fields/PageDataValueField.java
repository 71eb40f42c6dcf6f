/*
 * Declares a record field that holds parsed page data. PageDataType converts the value to and from
 * storage, and the field's default is null.
 */
package com.calnobex.websiteauditor.data.fields;

import com.calnobex.commons.data.field.ValueField;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.websiteauditor.data.types.PageDataType;

/**
 * Page data, stored LZ4-compressed.
 */
public class PageDataValueField<R> extends ValueField<R, PageData> {

    public PageDataValueField(String name, Class<R> ownerClass) {
        super(name, ownerClass, PageDataType.TYPE, null);
    }
}
