/*
 * Copies custom search definitions (crawl settings, three sets of queries and a context value)
 * between CustomSearchItem and CustomSearchRecordBean, reading the source through ICustomSearch.
 * toBean and toPojo delegate to the copy overload chosen by the target's declared type, and one
 * shared instance is handed out by getInstance.
 */
package com.calnobex.websiteauditor.data.util;

import com.calnobex.websiteauditor.data.CustomSearchItem;
import com.calnobex.websiteauditor.data.CustomSearchRecordBean;
import com.calnobex.websiteauditor.data.api.BeanMapper;
import com.calnobex.websiteauditor.data.api.ICustomSearch;

public class CustomSearchPojoBeanMapper implements BeanMapper<CustomSearchRecordBean, CustomSearchItem> {

    private static CustomSearchPojoBeanMapper instance = new CustomSearchPojoBeanMapper();

    private CustomSearchPojoBeanMapper() {

    }

    @Override
    public void toBean(CustomSearchItem pojo, CustomSearchRecordBean bean) {
        copy(pojo, bean);
    }

    @Override
    public void toPojo(CustomSearchRecordBean bean, CustomSearchItem pojo) {
        copy(bean, pojo);
    }

    public static CustomSearchPojoBeanMapper getInstance() {
        return instance;
    }

    /**
     * Values go to the setters as the getters return them, with no list wrapping; the source's
     * context is stored as the bean's last query result, the only field whose name changes.
     */
    public void copy(ICustomSearch pojo, CustomSearchRecordBean bean) {

        bean.setCrawlingSettings(pojo.getCrawlerSetting());
        bean.setContainsQueries(pojo.getContainsQueries());
        bean.setDoesNotContainsQueries(pojo.getDoesNotContainsQueries());
        bean.setJsoupQueries(pojo.getJsoupQueries());
        bean.setLastQueryResult(pojo.getContext());
    }

    /**
     * Fills the item from any ICustomSearch, setting the item's context from the source's context.
     */
    public void copy(ICustomSearch bean, CustomSearchItem pojo) {

        pojo.setCrawlingSettings(bean.getCrawlerSetting());
        pojo.setContainsQueries(bean.getContainsQueries());
        pojo.setDoesNotContainsQueries(bean.getDoesNotContainsQueries());
        pojo.setJsoupQueries(bean.getJsoupQueries());
        pojo.setContext(bean.getContext());

    }
}
