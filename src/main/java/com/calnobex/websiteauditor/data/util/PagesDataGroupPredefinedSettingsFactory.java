package com.calnobex.websiteauditor.data.util;

import java.util.function.Function;

/**
 * The setting a page data group starts with: shown.
 */
public class PagesDataGroupPredefinedSettingsFactory implements Function<PageDataGroup, Boolean> {

    @Override
    public Boolean apply(PageDataGroup group) {
        return Boolean.TRUE;
    }
}
