/*
 * Defines the read side of a site crawl's settings. Both the plain CrawlingSettings object and the
 * project's settings record implement it, so the tests can compare them value by value. Many
 * settings come as a flag paired with a value, such as the accepted-language flag and its
 * language. The tests show the browser configuration taking the language and the credentials only
 * when their flags are on.
 */
package com.calnobex.websiteauditor.data.api;

import com.calnobex.websiteauditor.data.OrphanSource;
import com.calnobex.websiteauditor.data.ResourceType;

import java.util.Collection;

/**
 * How a site is crawled.
 */
public interface ISiteCrawlingSettings {

    /**
     * The default Accept-Language header value: it prefers US English, then any English at weight
     * 0.9.
     */
    String DEFAULT_ACCEPT_LANGUAGE = "en-US,en;q=0.9";

    boolean isUseCustomRobotsInstruction();

    boolean isUseRobotInstruction();

    boolean isUseDepthLimit();

    boolean isUseUserAgent();

    boolean isUseSearchOrphan();

    Collection<OrphanSource> getOrphanSources();

    boolean isUseIncludeFilter();

    boolean isUseExcludeFilter();

    boolean isUseRequestLimit();

    boolean isIgnoreUrlParameters();

    boolean isUseAllUrlParameters();

    Collection<String> getIgnoredUrlParameters();

    String getPredefinedRobotsInstruction();

    String getCustomRobotsInstruction();

    String getUserAgent();

    int getClickDepthLimit();

    /**
     * Together with getIntervalSecond, this sets the request rate. The tests pin the default at 10
     * requests per 1 second.
     */
    int getRequestsPerIntervalCount();

    int getIntervalSecond();

    Collection<String> getIncludeFilters();

    Collection<String> getExcludeFilters();

    Collection<String> getHtmlExtensions();

    Collection<ResourceType> getWebResources();

    boolean isUseSubDomain();

    boolean isAddToPageDisallowedRobotsPage();

    boolean isUpdateClickDepth();

    boolean isUseInternalBrowser();

    boolean isUseAuthenticate();

    boolean isUseAcceptedLanguage();

    String getAcceptedLanguage();

    String getPassword();

    String getUsername();

    int getJavaScriptTimeout();

    boolean isAllowedCookies();
}
