/*
 * Converts crawl settings between the CrawlingSettings object and the
 * SiteCrawlingSettingsRecordBean record, and builds a browser configuration from either form. Both
 * directions read their source through ISiteCrawlingSettings, so toBean and toPojo only hand off
 * to the static copy overload that the target's declared type selects. Callers can use the shared
 * instance or call the static methods directly. Each copy overwrites every field it sets on the
 * target, and rebuilds list fields as new ArrayLists so the target does not receive the source's
 * list objects.
 */
package com.calnobex.websiteauditor.data.util;

import com.calnobex.sitescan.data.CrawlingSettings;
import com.calnobex.websiteauditor.data.SiteCrawlingSettingsRecordBean;
import com.calnobex.websiteauditor.data.api.BeanMapper;
import com.calnobex.websiteauditor.data.api.ISiteCrawlingSettings;

import java.util.ArrayList;

import jxbrowser.util.JxBrowserConfiguration;
import jxbrowser.util.JxBrowserConfigurationBuilder;

/**
 * Mapper for representing CrawlingSettings as SiteCrawlingSettingsRecordBean
 */
public class CrawlerSettingsMapper implements BeanMapper<SiteCrawlingSettingsRecordBean, CrawlingSettings> {

    /**
     * Created eagerly when the class loads, and the private constructor blocks any other instance;
     * the mapper has no other fields, so no state is carried from one call to the next.
     */
    private static CrawlerSettingsMapper instance = new CrawlerSettingsMapper();

    private CrawlerSettingsMapper() {

    }

    public static CrawlerSettingsMapper getInstance() {
        return instance;
    }

    /**
     * The pojo is passed as an ISiteCrawlingSettings, and the SiteCrawlingSettingsRecordBean
     * target picks the bean-bound copy overload.
     */
    @Override
    public void toBean(CrawlingSettings pojo, SiteCrawlingSettingsRecordBean bean) {
        copy(pojo, bean);
    }

    /**
     * Each list getter's result is wrapped in a new ArrayList, which throws NullPointerException
     * if a source list is null. All other values go to the setters as returned. The
     * update-click-depth and disallowed-robots-page flags that the other overload copies are not
     * set here, so a bean filled from a pojo keeps its own values for those two.
     */
    public static void copy(ISiteCrawlingSettings pojo, SiteCrawlingSettingsRecordBean bean) {
        bean.setIgnoredUrlParameters(new ArrayList<String>(pojo.getIgnoredUrlParameters()));
        bean.setIncludeFilters(new ArrayList<>(pojo.getIncludeFilters()));
        bean.setWebResources(new ArrayList<>(pojo.getWebResources()));
        bean.setExcludeFilters(new ArrayList<>(pojo.getExcludeFilters()));
        bean.setExcludeFilters(new ArrayList<>(pojo.getExcludeFilters()));
        bean.setHtmlExtensions(new ArrayList<String>(pojo.getHtmlExtensions()));
        // Credentials are copied whether or not authentication is switched on; only
        // createBrowserConfiguration looks at isUseAuthenticate before using them.
        bean.setUsername(pojo.getUsername());
        bean.setPassword(pojo.getPassword());
        bean.setUseRobotInstruction(pojo.isUseRobotInstruction());
        bean.setUseDepthLimit(pojo.isUseDepthLimit());
        bean.setUseUserAgent(pojo.isUseUserAgent());
        bean.setUseIncludeFilter(pojo.isUseIncludeFilter());
        bean.setUseExcludeFilter(pojo.isUseExcludeFilter());
        bean.setUseRequestLimit(pojo.isUseRequestLimit());
        bean.setIgnoreUrlParameters(pojo.isIgnoreUrlParameters());
        bean.setUseAllUrlParameters(pojo.isUseAllUrlParameters());
        bean.setUserAgent(pojo.getUserAgent());
        bean.setClickDepthLimit(pojo.getClickDepthLimit());
        bean.setIntervalSecond(pojo.getIntervalSecond());
        bean.setRequestsPerIntervalCount(pojo.getRequestsPerIntervalCount());
        bean.setUseInternalBrowser(pojo.isUseInternalBrowser());
        bean.setUseAcceptedLanguage(pojo.isUseAcceptedLanguage());
        bean.setAcceptedLanguage(pojo.getAcceptedLanguage());
        bean.setUseAuthenticate(pojo.isUseAuthenticate());
        bean.setUseSubDomain(pojo.isUseSubDomain());
        // Accessor names differ in this direction (isUseSearchOrphan to setSearchOrphan,
        // getOrphanSources to setOrphanSource), so both sides must be kept paired when renaming.
        bean.setSearchOrphan(pojo.isUseSearchOrphan());
        bean.setOrphanSource(pojo.getOrphanSources());
        bean.setUseCustomRobotsInstruction(pojo.isUseCustomRobotsInstruction());
        bean.setPredefinedRobotsInstruction(pojo.getPredefinedRobotsInstruction());
        bean.setCustomRobotsInstruction(pojo.getCustomRobotsInstruction());
        bean.setJavaScriptTimeout(pojo.getJavaScriptTimeout());
        bean.setAllowCookies(pojo.isAllowedCookies());
    }

    /**
     * The bean is passed as an ISiteCrawlingSettings, and the CrawlingSettings target selects the
     * pojo-bound overload.
     */
    @Override
    public void toPojo(SiteCrawlingSettingsRecordBean bean, CrawlingSettings pojo) {
        copy(bean,pojo);
    }

    /**
     * Mirrors the bean-bound copy, again rebuilding lists as new ArrayLists, but also carries the
     * two flags set just after the authentication flag.
     */
    public static void copy(ISiteCrawlingSettings bean, CrawlingSettings pojo) {
        pojo.setIgnoredUrlParameters(new ArrayList<String>(bean.getIgnoredUrlParameters()));
        pojo.setIncludeFilters(new ArrayList<>(bean.getIncludeFilters()));
        pojo.setWebResources(new ArrayList<>(bean.getWebResources()));
        pojo.setExcludeFilters(new ArrayList<>(bean.getExcludeFilters()));
        pojo.setHtmlExtensions(new ArrayList<String>(bean.getHtmlExtensions()));
        pojo.setUsername(bean.getUsername());
        pojo.setPassword(bean.getPassword());
        pojo.setUseRobotInstruction(bean.isUseRobotInstruction());
        pojo.setUseDepthLimit(bean.isUseDepthLimit());
        pojo.setUseUserAgent(bean.isUseUserAgent());
        pojo.setUseIncludeFilter(bean.isUseIncludeFilter());
        pojo.setUseExcludeFilter(bean.isUseExcludeFilter());
        pojo.setUseRequestLimit(bean.isUseRequestLimit());
        pojo.setIgnoreUrlParameters(bean.isIgnoreUrlParameters());
        pojo.setUseAllUrlParameters(bean.isUseAllUrlParameters());
        pojo.setUserAgent(bean.getUserAgent());
        pojo.setClickDepthLimit(bean.getClickDepthLimit());
        pojo.setIntervalSecond(bean.getIntervalSecond());
        pojo.setRequestsPerIntervalCount(bean.getRequestsPerIntervalCount());
        pojo.setUseInternalBrowser(bean.isUseInternalBrowser());
        pojo.setUseAcceptedLanguage(bean.isUseAcceptedLanguage());
        pojo.setAcceptedLanguage(bean.getAcceptedLanguage());
        pojo.setUseAuthenticate(bean.isUseAuthenticate());
        // These two flags are copied only when filling a CrawlingSettings.
        pojo.setUpdateClickDepth(bean.isUpdateClickDepth());
        pojo.setAddToPageDisallowedRobotsPage(bean.isAddToPageDisallowedRobotsPage());
        pojo.setUseSubDomain(bean.isUseSubDomain());
        pojo.setUseSearchOrphan(bean.isUseSearchOrphan());
        pojo.setOrphanSources(bean.getOrphanSources());
        pojo.setUseCustomRobotsInstruction(bean.isUseCustomRobotsInstruction());
        pojo.setPredefinedRobotInstruction(bean.getPredefinedRobotsInstruction());
        pojo.setCustomRobotsInstruction(bean.getCustomRobotsInstruction());
        pojo.setJavaScriptTimeout(bean.getJavaScriptTimeout());
        pojo.setAllowedCookies(bean.isAllowedCookies());
    }

    /**
     * Uses only the accepted language and the credentials, each applied only when its flag is on;
     * otherwise the builder keeps its own default. For example, with isUseAuthenticate false and a
     * username stored, the created configuration gets no auth from these settings.
     */
    public static JxBrowserConfiguration createBrowserConfiguration(ISiteCrawlingSettings settings) {
        JxBrowserConfigurationBuilder builder = new JxBrowserConfigurationBuilder();

        if (settings.isUseAcceptedLanguage()) {
            builder.setAcceptedLanguage(settings.getAcceptedLanguage());
        }

        if (settings.isUseAuthenticate()) {
            builder.setAuth(settings.getUsername(), settings.getPassword());
        }

        return builder.create();
    }
}
