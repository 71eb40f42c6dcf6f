package com.calnobex.websiteauditor.data.analyzed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.htmlparser.data.HTMLElementInfo;
import com.calnobex.htmlparser.data.HTMLTag;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.websiteauditor.data.WebsiteAuditorProject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AnalyzedDataTest {

    private static Competitor competitor(AnalyzedData data, String address, PageData pageData, boolean include) throws Exception {
        return new Competitor(data.getAllCompetitors(), UnicodeURLFactory.getInstance().createUnicodeURL(address), "content",
                List.of("shoes"), pageData, 0.5, 10, 20, 3, 4, 5, 6, include);
    }

    @Test
    void defaultsIncludedCompetitorsAndEditModeResettingDocumentMode() throws Exception {
        AnalyzedData data = new AnalyzedData(new WebsiteAuditorProject());
        assertSame(PageData.EMPTY, data.getPageData());
        assertSame(PageData.EMPTY, data.getEditorPageData());
        assertEquals(EditMode.UNDEFINED, data.getEditMode());
        assertEquals(-1.0, data.getOptimizationRate());
        assertEquals(0, data.getCustomBodyWordCount());
        assertFalse(data.getInvalidAudit() || data.isDocumentModeInitialized());
        assertTrue(data.getTargetKeywords().isEmpty() && data.getPeopleAlsoAskQuestions().isEmpty());

        Competitor included = competitor(data, "http://a.example.com/", PageData.EMPTY, true);
        data.getAllCompetitors().addAll(List.of(included, competitor(data, "http://b.example.com/", PageData.EMPTY, false)));
        assertEquals(List.of(included), data.getIncludeCompetitorList());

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
        assertEquals("Best shoes", competitor.getTitle());
        assertEquals("Shoes for everyone", competitor.getMetaDescription());
        assertEquals(List.of("shoes"), competitor.getKeywords());
        assertEquals("", competitor(new AnalyzedData(new WebsiteAuditorProject()), "http://b.example.com/", PageData.EMPTY, true).getTitle());
    }
}
