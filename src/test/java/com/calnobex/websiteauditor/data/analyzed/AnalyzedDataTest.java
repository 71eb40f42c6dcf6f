/*
 * Checks AnalyzedData and Competitor: the defaults of a new analysis, the filtering of included
 * competitors, and how switching the edit mode resets document mode. It also checks how a
 * competitor reads its title and meta description from its page data, and that a saved analysis
 * reloads with its content, thumbnail, page data, engine, mode and competitors. The last test
 * plants a competitor whose only text is in the legacy content field and expects the loaded
 * competitor to report that text as its content.
 */
package com.calnobex.websiteauditor.data.analyzed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.ValueField;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.BinaryFile;
import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.htmlparser.data.HTMLElementInfo;
import com.calnobex.htmlparser.data.HTMLTag;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.websiteauditor.data.WebsiteAuditorProject;
import com.calnobex.websiteauditor.data.api.ICompetitor;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AnalyzedDataTest {

    @TempDir
    File folder;

    /**
     * Builds a competitor tied to the analysis's list, with fixed content, keywords and numbers;
     * only the address, page data and include flag vary. It does not add the competitor to the
     * list, so callers do that.
     */
    private static Competitor competitor(AnalyzedData data, String address, PageData pageData, boolean include) throws Exception {
        return new Competitor(data.getAllCompetitors(), UnicodeURLFactory.getInstance().createUnicodeURL(address), "content",
                List.of("shoes"), pageData, 0.5, 10, 20, 3, 4, 5, 6, include);
    }

    @Test
    void defaultsIncludedCompetitorsAndEditModeResettingDocumentMode() throws Exception {
        AnalyzedData data = new AnalyzedData(new WebsiteAuditorProject());
        // A new analysis starts with the shared empty page data, an undefined edit mode, a rate of
        // -1, zero custom words and empty keyword lists.
        assertSame(PageData.EMPTY, data.getPageData());
        assertSame(PageData.EMPTY, data.getEditorPageData());
        assertEquals(EditMode.UNDEFINED, data.getEditMode());
        assertEquals(-1.0, data.getOptimizationRate());
        assertEquals(0, data.getCustomBodyWordCount());
        assertFalse(data.getInvalidAudit() || data.isDocumentModeInitialized());
        assertTrue(data.getTargetKeywords().isEmpty() && data.getPeopleAlsoAskQuestions().isEmpty());

        Competitor included = competitor(data, "http://a.example.com/", PageData.EMPTY, true);
        data.getAllCompetitors().addAll(List.of(included, competitor(data, "http://b.example.com/", PageData.EMPTY, false)));
        // Only the competitor built with include set to true is reported.
        assertEquals(List.of(included), data.getIncludeCompetitorList());

        // After document view is marked initialized, switching to DOCUMENT returns true and clears
        // the flag. Asking for the same mode again returns false.
        data.setDocumentViewInitialized(true);
        assertTrue(data.setEditMode(EditMode.DOCUMENT));
        assertFalse(data.isDocumentModeInitialized());
        assertFalse(data.setEditMode(EditMode.DOCUMENT));
    }

    @Test
    void competitorTitleAndMetaDescriptionComeFromItsPageData() throws Exception {
        PageData pageData = new PageData(List.of(), Map.of(
                HTMLTag.TITLE, new HTMLElementInfo(List.of(), Map.of(), 2, "Best shoes"),
                HTMLTag.META_DESCRIPTION, new HTMLElementInfo(List.of(), Map.of(), 3, "Shoes for everyone")));
        Competitor competitor = competitor(new AnalyzedData(new WebsiteAuditorProject()), "http://a.example.com/", pageData, true);
        // The title and meta description come from the matching elements of the competitor's page
        // data, and the keywords are the ones given at construction.
        assertEquals("Best shoes", competitor.getTitle());
        assertEquals("Shoes for everyone", competitor.getMetaDescription());
        assertEquals(List.of("shoes"), competitor.getKeywords());
        // With empty page data the title is the empty string, not null.
        assertEquals("", competitor(new AnalyzedData(new WebsiteAuditorProject()), "http://b.example.com/", PageData.EMPTY, true).getTitle());
    }

    /**
     * Reads a static field descriptor of Competitor by reflection, with access checks off, so the
     * test can write fields that have no setter.
     */
    @SuppressWarnings("unchecked")
    private static ValueField<?, String> competitorField(String name) throws Exception {
        Field field = Competitor.class.getDeclaredField(name);
        field.setAccessible(true);
        return (ValueField<?, String>) field.get(null);
    }

    @Test
    void savedAndReopenedWithLegacyCompetitorContentMoved() throws Exception {
        AnalyzedData data = new AnalyzedData(new WebsiteAuditorProject());
        data.setPageContent("<html>page</html>");
        data.setBrowserViewThumbnail(new BinaryFile(new byte[] {1, 2, 3}));
        data.setPageData(new PageData(List.of(), Map.of(HTMLTag.TITLE, new HTMLElementInfo(List.of(), Map.of(), 2, "Best shoes"))));
        data.setCustomSearchEngine(SearchEngineType.BING);
        data.setEditMode(EditMode.BROWSER);
        Competitor legacy = competitor(data, "http://b.example.com/", PageData.EMPTY, false);
        // Clearing content and filling legacyContent leaves the text only in the legacy field, so
        // after the reload getContent must find it there.
        legacy.set(competitorField("content"), null);
        legacy.set(competitorField("legacyContent"), "legacy text");
        data.getAllCompetitors().addAll(List.of(competitor(data, "http://a.example.com/", PageData.EMPTY, true), legacy));

        // The same Database instance saves and then loads the file in the temporary folder.
        Database database = new Database(new File(folder, "analyzed.json"));
        database.save(data);
        AnalyzedData back = (AnalyzedData) database.load();
        assertEquals("<html>page</html>", back.getPageContent());
        assertArrayEquals(new byte[] {1, 2, 3}, back.getBrowserViewThumbnail().getData());
        assertEquals("Best shoes", back.getPageData().getHTMLElementInfo(HTMLTag.TITLE).getTagText());
        // The engine set with setCustomSearchEngine is read back through getAnalyzeSearchEngine.
        assertEquals(SearchEngineType.BING, back.getAnalyzeSearchEngine());
        assertEquals(EditMode.BROWSER, back.getEditMode());
        // After the reload only the included competitor passes the filter, and the excluded one is
        // still in the full list at index 1.
        List<ICompetitor> included = back.getIncludeCompetitorList();
        assertEquals(1, included.size());
        assertEquals("http://a.example.com/", included.get(0).getUrl().toAsciiString());
        assertEquals("legacy text", back.getAllCompetitors().get(1).getContent());
    }
}
