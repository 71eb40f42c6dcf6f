/*
 * Checks the crawl settings in three forms against each other: the plain CrawlingSettings object,
 * the settings record a project holds, and the browser configuration made from either of them. The
 * tests pin the defaults each form starts with. They show that a saved record with a zero request
 * count comes back repaired, and that mapping plain to record and back keeps every compared value
 * while each side keeps its own lists. They also show that language and credentials reach the
 * browser configuration only when their flags are on. Files are written to a JUnit temporary
 * folder.
 */
package com.calnobex.websiteauditor.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.data.Database;
import com.calnobex.sitescan.data.CrawlingSettings;
import com.calnobex.websiteauditor.data.api.ISiteCrawlingSettings;
import com.calnobex.websiteauditor.data.util.CrawlerSettingsMapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxbrowser.util.JxBrowserConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CrawlingSettingsTest {

    /**
     * JUnit creates a fresh temporary directory for each test and deletes it afterwards, so saved
     * project files do not collide between tests.
     */
    @TempDir
    File folder;

    /**
     * Pins the defaults of createDefault: the default HTML extensions, every resource kind and
     * orphan source, the full list of ignored URL parameters, empty filters, five flags switched
     * on, the default Accept-Language, a JavaScript timeout of 5 and a rate of 10 requests per 1
     * second.
     */
    @Test
    void defaultSettings() {
        CrawlingSettings settings = CrawlingSettings.createDefault();
        assertEquals(HtmlExtensionUtil.DEFAULT_HTML_EXTENSIONS, settings.getHtmlExtensions());
        // The list must equal List.of(values()), so createDefault has to list every constant in
        // declaration order.
        assertEquals(List.of(ResourceType.values()), settings.getWebResources());
        assertEquals(List.of(OrphanSource.values()), settings.getOrphanSources());
        assertEquals(CrawlingSettings.DEFAULT_IGNORED_URL_PARAMETERS, settings.getIgnoredUrlParameters());
        // Pinning the count means that adding or dropping a default ignored parameter makes this
        // test fail.
        assertEquals(55, CrawlingSettings.DEFAULT_IGNORED_URL_PARAMETERS.size());
        assertTrue(settings.getIncludeFilters().isEmpty() && settings.getExcludeFilters().isEmpty());
        assertTrue(settings.isUseRobotInstruction() && settings.isIgnoreUrlParameters() && settings.isUseAuthenticate()
                && settings.isUseAcceptedLanguage() && settings.isAllowedCookies());
        assertEquals(ISiteCrawlingSettings.DEFAULT_ACCEPT_LANGUAGE, settings.getAcceptedLanguage());
        assertEquals(5, settings.getJavaScriptTimeout());
        // These are the same two values a loaded record falls back to in the next test.
        assertEquals(10, settings.getRequestsPerIntervalCount());
        assertEquals(1, settings.getIntervalSecond());
    }

    /**
     * Checks the record a new project starts with: a click depth limit of 2, several flags on,
     * internal browser, all URL parameters and request limit off, and click depth updating on. It
     * then saves a record whose request limit is switched on but whose request count is zero.
     * Loading must switch the limit off and reset the count and the interval to 10 and 1.
     */
    @Test
    void newRecordDefaultsAndZeroRequestLimitRepairedOnLoad() throws Exception {
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        SiteCrawlingSettingsRecordBean bean = project.getCrawlingSettings();
        assertEquals(2, bean.getClickDepthLimit());
        assertEquals(CrawlingSettings.DEFAULT_IGNORED_URL_PARAMETERS, bean.getIgnoredUrlParameters());
        assertEquals(HtmlExtensionUtil.DEFAULT_HTML_EXTENSIONS, bean.getHtmlExtensions());
        assertEquals(List.of(ResourceType.values()), bean.getWebResources());
        assertTrue(bean.isUseRobotInstruction() && bean.isIgnoreUrlParameters() && bean.isUseAuthenticate() && bean.isAllowedCookies());
        assertFalse(bean.isUseInternalBrowser() || bean.isUseAllUrlParameters() || bean.isUseRequestLimit());
        assertTrue(bean.isUpdateClickDepth());

        // A zero request count with the limit on is the state that loading must repair. The
        // interval of 7 shows that the interval is reset along with the count.
        bean.setUseRequestLimit(true);
        bean.setRequestsPerIntervalCount(0);
        bean.setIntervalSecond(7);
        // The file goes in the temporary folder, so it is removed after the test.
        File file = new File(folder, "project.json");
        new Database(file).save(project);
        SiteCrawlingSettingsRecordBean loaded = ((WebsiteAuditorProject) new Database(file).load()).getCrawlingSettings();
        assertFalse(loaded.isUseRequestLimit());
        assertEquals(10, loaded.getRequestsPerIntervalCount());
        assertEquals(1, loaded.getIntervalSecond());
        assertEquals(HtmlExtensionUtil.DEFAULT_HTML_EXTENSIONS, loaded.getHtmlExtensions());
    }

    /**
     * Changes most settings away from their defaults on a plain object, maps it into a record and
     * back into a fresh plain object, and compares all three. The copying constructor is checked
     * as a second route from the record to a plain object.
     */
    @Test
    void mappingBothWaysKeepsEveryValueInCopiedLists() {
        CrawlingSettings pojo = CrawlingSettings.createDefault();
        pojo.setUseDepthLimit(true);
        pojo.setClickDepthLimit(6);
        pojo.setUseUserAgent(true);
        pojo.setUserAgent("agent");
        pojo.setUseSearchOrphan(true);
        pojo.setUseIncludeFilter(true);
        // Mutable lists are passed here so that the add calls at the end of the test can change
        // them.
        pojo.setIncludeFilters(new ArrayList<>(List.of("/blog")));
        pojo.setUseExcludeFilter(true);
        pojo.setExcludeFilters(new ArrayList<>(List.of("/tmp")));
        pojo.setUseRequestLimit(true);
        pojo.setRequestsPerIntervalCount(3);
        pojo.setIntervalSecond(2);
        pojo.setIgnoreUrlParameters(false);
        pojo.setUseAllUrlParameters(true);
        pojo.setIgnoredUrlParameters(new ArrayList<>(List.of("sid")));
        pojo.setHtmlExtensions(new ArrayList<>(List.of("html")));
        pojo.setWebResources(new ArrayList<>(List.of(ResourceType.HTML, ResourceType.CSS)));
        pojo.setUseSubDomain(true);
        pojo.setUseInternalBrowser(true);
        pojo.setUseAcceptedLanguage(false);
        pojo.setAcceptedLanguage("de");
        pojo.setUseAuthenticate(false);
        pojo.setUsername("user");
        pojo.setPassword("pass");
        pojo.setUseCustomRobotsInstruction(true);
        pojo.setCustomRobotsInstruction("custom");
        pojo.setPredefinedRobotInstruction("predefined");
        pojo.setJavaScriptTimeout(9);
        pojo.setAllowedCookies(false);

        // The target record comes from a new project, so it starts at record defaults and each
        // changed value must arrive through the mapping.
        SiteCrawlingSettingsRecordBean bean = new WebsiteAuditorProject().getCrawlingSettings();
        CrawlerSettingsMapper.getInstance().toBean(pojo, bean);
        CrawlingSettings back = new CrawlingSettings();
        CrawlerSettingsMapper.getInstance().toPojo(bean, back);
        assertSameSettings(pojo, bean);
        assertSameSettings(pojo, back);
        assertSameSettings(pojo, new CrawlingSettings(bean));
        // assertSameSettings does not compare this flag, so it is checked here on its own.
        assertTrue(back.isUpdateClickDepth());

        // The lists must be separate copies. Adding to the original plain list, or to the
        // mapped-back one, must leave the record's lists at their single mapped entry.
        assertNotSame(pojo.getIncludeFilters(), back.getIncludeFilters());
        pojo.getIncludeFilters().add("/news");
        back.getExcludeFilters().add("/old");
        assertEquals(List.of("/blog"), bean.getIncludeFilters());
        assertEquals(List.of("/tmp"), bean.getExcludeFilters());
    }

    /**
     * Compares two settings objects of any form through the interface. Flags, numbers, strings and
     * collections are grouped into lists, so a mismatch shows its whole group in one failure
     * message. Two members are not compared here: isUpdateClickDepth, which the mapping test
     * checks separately, and isAddToPageDisallowedRobotsPage.
     */
    private static void assertSameSettings(ISiteCrawlingSettings expected, ISiteCrawlingSettings actual) {
        assertEquals(List.of(expected.isUseDepthLimit(), expected.isUseUserAgent(), expected.isUseSearchOrphan(),
                        expected.isUseIncludeFilter(), expected.isUseExcludeFilter(), expected.isUseRequestLimit(),
                        expected.isIgnoreUrlParameters(), expected.isUseAllUrlParameters(), expected.isUseSubDomain(),
                        expected.isUseInternalBrowser(), expected.isUseAcceptedLanguage(), expected.isUseAuthenticate(),
                        expected.isUseCustomRobotsInstruction(), expected.isUseRobotInstruction(), expected.isAllowedCookies()),
                List.of(actual.isUseDepthLimit(), actual.isUseUserAgent(), actual.isUseSearchOrphan(),
                        actual.isUseIncludeFilter(), actual.isUseExcludeFilter(), actual.isUseRequestLimit(),
                        actual.isIgnoreUrlParameters(), actual.isUseAllUrlParameters(), actual.isUseSubDomain(),
                        actual.isUseInternalBrowser(), actual.isUseAcceptedLanguage(), actual.isUseAuthenticate(),
                        actual.isUseCustomRobotsInstruction(), actual.isUseRobotInstruction(), actual.isAllowedCookies()));
        assertEquals(List.of(expected.getClickDepthLimit(), expected.getRequestsPerIntervalCount(), expected.getIntervalSecond(),
                        expected.getJavaScriptTimeout()),
                List.of(actual.getClickDepthLimit(), actual.getRequestsPerIntervalCount(), actual.getIntervalSecond(),
                        actual.getJavaScriptTimeout()));
        assertEquals(List.of(expected.getUserAgent(), expected.getAcceptedLanguage(), expected.getUsername(), expected.getPassword(),
                        expected.getCustomRobotsInstruction(), expected.getPredefinedRobotsInstruction()),
                List.of(actual.getUserAgent(), actual.getAcceptedLanguage(), actual.getUsername(), actual.getPassword(),
                        actual.getCustomRobotsInstruction(), actual.getPredefinedRobotsInstruction()));
        assertEquals(List.of(expected.getIncludeFilters(), expected.getExcludeFilters(), expected.getIgnoredUrlParameters(),
                        expected.getHtmlExtensions(), expected.getWebResources(), expected.getOrphanSources()),
                List.of(actual.getIncludeFilters(), actual.getExcludeFilters(), actual.getIgnoredUrlParameters(),
                        actual.getHtmlExtensions(), actual.getWebResources(), actual.getOrphanSources()));
    }

    /**
     * Builds a browser configuration from a plain object whose language and authentication flags
     * are on by default, and expects the language, username and password to pass through. After
     * both flags are switched off, all three values must come back null.
     */
    @Test
    void browserConfigurationTakesLanguageAndCredentialsOnlyWhenTheirFlagsAreOn() {
        CrawlingSettings settings = CrawlingSettings.createDefault();
        settings.setAcceptedLanguage("fr");
        settings.setUsername("user");
        settings.setPassword("pass");
        // createBrowserConfiguration is called here with the plain object, while Example calls it
        // with the project's record.
        JxBrowserConfiguration on = CrawlerSettingsMapper.createBrowserConfiguration(settings);
        assertEquals(List.of("fr", "user", "pass"), List.of(on.getAcceptedLanguage(), on.getUsername(), on.getPassword()));

        settings.setUseAcceptedLanguage(false);
        settings.setUseAuthenticate(false);
        JxBrowserConfiguration off = CrawlerSettingsMapper.createBrowserConfiguration(settings);
        assertNull(off.getAcceptedLanguage());
        assertNull(off.getUsername());
        assertNull(off.getPassword());
    }
}
