/*
 * Checks project-level behaviour: how the project URL gives a domain and a display name, how
 * loading a saved file that lacks some root fields fills them in or moves data, and how pages and
 * resources are counted and mapped by URL. The file cases save through Database into a temporary
 * folder, strip fields from the saved JSON with reopenWithout, and reload, so they exercise the
 * load path for incomplete files.
 */
package com.calnobex.websiteauditor.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.factors.SearchEngineFactorType;
import com.calnobex.factors.SearchEngineFactorsList;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WebsiteAuditorProjectTest {

    /**
     * JUnit creates this directory for each test, and reopenWithout writes its project file into
     * it.
     */
    @TempDir
    File folder;

    private static UnicodeURL url(String text) throws Exception {
        return UnicodeURLFactory.getInstance().createUnicodeURL(text);
    }

    @Test
    void newProjectDomainAndName() throws Exception {
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        // A URL deep inside a site should give the scheme-and-host root as the domain and the bare
        // host as the name.
        project.setProjectUrl(url("http://www.example.com/shop/index.html"));
        assertEquals("http://www.example.com/", project.getProjectDomain().toAsciiString());
        assertEquals("www.example.com", project.getProjectName());
        // A new project starts with the major search engines selected.
        assertEquals(SearchEngineList.MAJOR, project.getUseSearchEngineList());

        // For an internationalized host, the domain is compared in its ASCII form while the name
        // keeps the Unicode host.
        project.setProjectUrl(url("http://пример.рф/"));
        assertEquals("http://xn--e1afmkfd.xn--p1ai/", project.getProjectDomain().toAsciiString());
        assertEquals("пример.рф", project.getProjectName());

        // A file URL has no host, so the name is expected to be the last path segment.
        project.setProjectUrl(url("file:/home/user/site/index.html"));
        assertEquals("index.html", project.getProjectName());
    }

    /**
     * Builds a page in the project's page list and adds it there. A non-null content type is
     * stored together with a 200 response code, while null leaves both factors unset.
     */
    private WebsiteAuditorPage page(WebsiteAuditorProject project, String address, String contentType) throws Exception {
        WebsiteAuditorPage page = new WebsiteAuditorPage(project.getPages(), url(address));
        if (contentType != null) {
            put(page.getPopularityMap(), SearchEngineFactorsList.CONTENT_TYPE_FACTOR_TYPE, contentType);
            put(page.getPopularityMap(), SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE, 200);
        }
        project.getPages().add(page);
        return page;
    }

    private static void put(PopularityMap map, SearchEngineFactorType<?> type, Object value) {
        // Every factor gets the same fixed check date, so after a reload the dates can be compared
        // exactly.
        map.put(type, new SearchEngineFactor(map, new Date(1000), type, value));
    }

    /**
     * Saves the project, drops the root fields that hold a record of the class, and loads it.
     */
    private WebsiteAuditorProject reopenWithout(WebsiteAuditorProject project, Class<?> dropped) throws Exception {
        File file = new File(folder, "project.json");
        new Database(file).save(project);
        // The saved file is handled as plain JSON. Each entry of root.fields is an array whose
        // element 1 is the value object, tagged with @list or @bean.
        JSONObject document = new JSONObject(Files.readString(file.toPath()));
        JSONArray fields = document.getJSONObject("root").getJSONArray("fields");
        // Walking backwards keeps the indexes still to be visited valid while entries are removed.
        for (int index = fields.length() - 1; index >= 0; index--) {
            JSONObject value = fields.getJSONArray(index).getJSONObject(1);
            // The @list tag is checked first and @bean is the fallback, so one comparison covers
            // both kinds of record.
            if (dropped.getName().equals(value.optString("@list", value.optString("@bean")))) {
                fields.remove(index);
            }
        }
        // The edited JSON replaces the file, and a fresh Database instance then loads it.
        Files.writeString(file.toPath(), document.toString());
        return (WebsiteAuditorProject) new Database(file).load();
    }

    @Test
    void fileWithoutResourcesListMovesNonPagesToResources() throws Exception {
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        project.setProjectUrl(url("http://example.com/"));
        // The three pages are an HTML page, an image marked as trial, and a page with no content
        // type at all.
        page(project, "http://example.com/about", "text/html; charset=UTF-8");
        page(project, "http://example.com/logo.png", "image/png").setTrial(true);
        page(project, "http://example.com/contact.html", null);
        // The first page is also opened in a tab, so the test can check that the tab list still
        // points at the same object after loading.
        project.getOpenInTabsWebsiteAuditorPageList().add(project.getPages().get(0));

        // Without a resources list in the file, HTML and untyped pages are expected to stay pages,
        // while the image moves into the resources.
        WebsiteAuditorProject loaded = reopenWithout(project, ResourcesList.class);
        assertEquals(List.of(url("http://example.com/about"), url("http://example.com/contact.html")),
                loaded.getPages().stream().map(Resource::getUrl).toList());
        assertEquals(List.of(ResourceType.HTML, ResourceType.UNKNOWN), loaded.getPages().stream().map(Resource::getResourceType).toList());
        assertSame(loaded.getPages().get(0), loaded.getOpenInTabsWebsiteAuditorPageList().get(0));

        // The moved image must keep its trial flag and its factors with their check dates, and it
        // must be typed IMAGE from its content type.
        Resource logo = loaded.getOnlyResources().get(0);
        assertEquals(url("http://example.com/logo.png"), logo.getUrl());
        assertEquals(ResourceType.IMAGE, logo.getResourceType());
        assertEquals(true, logo.isTrial());
        assertEquals("image/png", logo.getPopularityMap().getFactor(SearchEngineFactorsList.CONTENT_TYPE_FACTOR_TYPE).getFactorValue());
        assertEquals(200, logo.getPopularityMap().getFactor(SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE).getFactorValue());
        assertEquals(new Date(1000), logo.getPopularityMap().getFactor(SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE).getCheckDate());
    }

    @Test
    void fileWithoutCrawlingStatisticsTakesThemFromTheSettings() throws Exception {
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        // With the statistics record removed, loading should move these two values into the
        // statistics and set the settings' own copies to -1.
        project.getCrawlingSettings().setEstimatedTime(5000);
        project.getCrawlingSettings().setFoundUrls(42);

        WebsiteAuditorProject loaded = reopenWithout(project, CrawlingStatisticsRecordBean.class);
        assertEquals(5000, loaded.getCrawlingStatistics().getLastEstimatedTime());
        assertEquals(42, loaded.getCrawlingStatistics().getLastFoundUrlsCount());
        assertEquals(-1, loaded.getCrawlingSettings().getEstimatedTime());
        assertEquals(-1, loaded.getCrawlingSettings().getFoundUrls());
    }

    @Test
    void fileWithEmptySearchEngineListGetsTheMajorEngines() throws Exception {
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        // An emptied engine list should come back as the major engines, and the custom search and
        // graph settings must still exist after the load.
        project.getUseSearchEngineList().clear();

        // Void.class is passed so that no field is expected to be dropped, which makes this a
        // plain save and reload.
        WebsiteAuditorProject loaded = reopenWithout(project, Void.class);
        assertEquals(SearchEngineList.MAJOR, loaded.getUseSearchEngineList());
        assertNotNull(loaded.getCustomSearch());
        assertNotNull(loaded.getGraphSettings());
    }

    @Test
    void resourcesCountsAndMapByUrlKeepingTheEarlierEntrance() throws Exception {
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        // The home page and a trial page are pages, and two more entries go into the resource
        // list, one of them at the home URL again.
        WebsiteAuditorPage home = page(project, "http://example.com/", null);
        page(project, "http://example.com/trial", null).setTrial(true);
        // The short sleep makes the duplicate home resource clearly later than the home page.
        Thread.sleep(5);
        Resource later = new Resource(project.getOnlyResources(), url("http://example.com/"), ResourceType.UNKNOWN);
        Resource style = new Resource(project.getOnlyResources(), url("http://example.com/style.css"), ResourceType.CSS);
        project.getOnlyResources().addAll(List.of(later, style));

        // All four entries are counted, and the trial page is left out of the non-trial count (4 -
        // 1 = 3). The map has three keys because both home entries share one key, and that key
        // must resolve to the home page object.
        assertEquals(4, project.getAllResources().size());
        assertEquals(3, project.getNotTrialResourcesCount());
        Map<UnicodeURL, Resource> byUrl = project.createAllResourcesMap();
        assertEquals(3, byUrl.size());
        assertSame(home, byUrl.get(url("http://example.com/")));
        assertSame(style, byUrl.get(url("http://example.com/style.css")));
    }
}
