/*
 * Walks through the data layer end to end. It builds a project, maps a plain crawl settings object
 * onto the project's stored settings, and adds two pages and one trial image resource. It then
 * saves the project to a temporary file, loads it into a new object and prints what was read back.
 * It also round-trips a page data object and a graph link operation through their storage types to
 * show that each one survives the conversion.
 */
package com.calnobex.websiteauditor.example;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.htmlparser.data.HTMLElementInfo;
import com.calnobex.htmlparser.data.HTMLPageKeywordInfo;
import com.calnobex.htmlparser.data.HTMLTag;
import com.calnobex.htmlparser.data.KeywordCount;
import com.calnobex.htmlparser.data.KeywordInfo;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.sitescan.data.CrawlingSettings;
import com.calnobex.websiteauditor.data.ImageResourceSource;
import com.calnobex.websiteauditor.data.Resource;
import com.calnobex.websiteauditor.data.ResourceType;
import com.calnobex.websiteauditor.data.WebsiteAuditorPage;
import com.calnobex.websiteauditor.data.WebsiteAuditorProject;
import com.calnobex.websiteauditor.data.graph.operation.AddLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphOperation;
import com.calnobex.websiteauditor.data.types.GraphOperationElementalType;
import com.calnobex.websiteauditor.data.types.PageDataType;
import com.calnobex.websiteauditor.data.util.CrawlerSettingsMapper;

import java.io.File;
import java.util.List;
import java.util.Map;

import jxbrowser.util.JxBrowserConfiguration;

/**
 * Uses the data layer as a program would: a project is made, set up, saved, loaded back and shown.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        UnicodeURLFactory urls = UnicodeURLFactory.getInstance();
        WebsiteAuditorProject project = new WebsiteAuditorProject();
        project.setProjectUrl(urls.createUnicodeURL("https://www.example.com/shop/"));

        // The plain settings object is seeded from the project's record, so it differs from the
        // record only in the values changed below when it is mapped back.
        CrawlingSettings settings = new CrawlingSettings(project.getCrawlingSettings());
        settings.setUseDepthLimit(true);
        settings.setClickDepthLimit(4);
        settings.setUseAuthenticate(true);
        settings.setUsername("auditor");
        settings.setPassword("secret");
        // Copies the settings back into the project's record. The browser configuration is then
        // built from that record, so it carries the username just set, because authentication is
        // switched on.
        CrawlerSettingsMapper.getInstance().toBean(settings, project.getCrawlingSettings());
        JxBrowserConfiguration browser = CrawlerSettingsMapper.createBrowserConfiguration(project.getCrawlingSettings());

        // Each record is created with its list as parent before it is added to that list.
        project.getPages().add(new WebsiteAuditorPage(project.getPages(), urls.createUnicodeURL("https://www.example.com/shop/")));
        project.getPages().add(new WebsiteAuditorPage(project.getPages(), urls.createUnicodeURL("https://www.example.com/shop/about.html")));
        // The logo goes to the list of resources that are not pages and is flagged as trial, so
        // the printout below shows the trial marker and the not-trial count.
        Resource logo = new Resource(project.getOnlyResources(), urls.createUnicodeURL("https://www.example.com/logo.png"), ResourceType.IMAGE);
        logo.setTrial(true);
        project.getOnlyResources().add(logo);

        File file = File.createTempFile("project", ".json");
        file.deleteOnExit();
        // Saving and loading through two separate Database objects means the values printed below
        // are read from the file, not from the objects built above.
        new Database(file).save(project);
        WebsiteAuditorProject loaded = (WebsiteAuditorProject) new Database(file).load();

        System.out.println("project: " + loaded.getProjectName() + ", domain " + loaded.getProjectDomain());
        System.out.println("crawl: depth limit " + loaded.getCrawlingSettings().isUseDepthLimit() + " at "
                + loaded.getCrawlingSettings().getClickDepthLimit() + ", " + loaded.getCrawlingSettings().getRequestsPerIntervalCount()
                + " requests per " + loaded.getCrawlingSettings().getIntervalSecond() + " s");
        System.out.println("browser: language " + browser.getAcceptedLanguage() + ", user " + browser.getUsername());
        for (Resource resource : loaded.getAllResources()) {
            System.out.println("resource: " + resource.getUrl() + " " + resource.getResourceType() + (resource.isTrial() ? " (trial)" : ""));
        }
        System.out.println("not trial: " + loaded.getNotTrialResourcesCount());

        KeywordInfo info = new KeywordInfo(KeywordCount.create(3, 5), 0.25);
        PageData pageData = new PageData(List.of(new HTMLPageKeywordInfo("shop", info)),
                Map.of(HTMLTag.TITLE, new HTMLElementInfo(List.of(), Map.of("shop", info), 2, "Example shop")));
        // store and restore send the page data through its storage form and back. Printing the
        // title text then shows that the data survived the round trip.
        PageData restored = PageDataType.TYPE.restore(PageDataType.TYPE.store(pageData));
        System.out.println("page data: title " + restored.getHTMLElementInfo(HTMLTag.TITLE).getTagText() + ", "
                + PageDataType.TYPE.serialize(restored).length() + " characters serialized");

        GraphOperation operation = new AddLinkGraphOperation(urls.createUnicodeURL("https://www.example.com/shop/"),
                urls.createUnicodeURL("https://www.example.com/logo.png"), new ImageResourceSource());
        // The operation is serialized to text and read back. The printed type and source URL are
        // those of the object rebuilt from that text.
        GraphOperation back = GraphOperationElementalType.TYPE.deserialize(GraphOperationElementalType.TYPE.serialize(operation));
        System.out.println("graph operation: " + back.getType() + " from " + back.getSourceUrl());
    }
}
