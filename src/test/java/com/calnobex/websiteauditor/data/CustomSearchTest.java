/*
 * Checks that the bean mapper carries a custom search item into the custom search record of a new
 * project and back again without losing its three query lists, its crawl settings or its context.
 * It also checks that a search result item notifies its observers only when its count really
 * changes, and that its copy constructor keeps the count.
 */
package com.calnobex.websiteauditor.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.sitescan.data.CrawlingSettings;
import com.calnobex.sitescan.data.CustomSearchResultItem;
import com.calnobex.websiteauditor.data.util.CustomSearchPojoBeanMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomSearchTest {

    @Test
    void mappingBothWaysCarriesQueriesSettingsAndContext() {
        CrawlingSettings settings = CrawlingSettings.createDefault();
        // The click depth of 7 is checked on both sides, so it shows whether the settings object
        // really crossed over in each direction.
        settings.setClickDepthLimit(7);
        CustomSearchItem item = new CustomSearchItem();
        item.setCrawlingSettings(settings);
        item.setContainsQueries(List.of("price"));
        item.setDoesNotContainsQueries(List.of("sold out"));
        item.setJsoupQueries(List.of("div.offer"));
        item.setContext("last result");

        // toBean fills an existing bean in place and returns nothing, so a bean is first taken
        // from a new project.
        CustomSearchRecordBean bean = new WebsiteAuditorProject().getCustomSearch();
        CustomSearchPojoBeanMapper.getInstance().toBean(item, bean);
        assertEquals(7, bean.getCrawlerSetting().getClickDepthLimit());
        assertEquals("last result", bean.getContext());

        CustomSearchItem back = new CustomSearchItem();
        CustomSearchPojoBeanMapper.getInstance().toPojo(bean, back);
        // Comparing the three lists as one list of lists checks them in a single assertion and
        // also catches two query kinds being swapped.
        assertEquals(List.of(List.of("price"), List.of("sold out"), List.of("div.offer")),
                List.of(back.getContainsQueries(), back.getDoesNotContainsQueries(), back.getJsoupQueries()));
        assertEquals("last result", back.getContext());
        assertEquals(7, back.getCrawlerSetting().getClickDepthLimit());
    }

    @Test
    void resultNotifiesObserversOnAChangedCountOnly() throws Exception {
        CustomSearchResultItem result = new CustomSearchResultItem(UnicodeURLFactory.getInstance().createUnicodeURL("http://example.com/"), 2);
        List<Long> seen = new ArrayList<>();
        result.addObserver((source, count) -> seen.add(count));
        // Setting the starting count 2 again, then 5 twice, must give exactly one notification,
        // and it must carry 5.
        result.setCount(2);
        result.setCount(5);
        result.setCount(5);
        assertEquals(List.of(5L), seen);
        // The copy made from the result must keep the latest count, 5.
        assertEquals(5, new CustomSearchResultItem(result).getCount());
    }
}
