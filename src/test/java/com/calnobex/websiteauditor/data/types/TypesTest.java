/*
 * Checks the elemental types that turn data objects into strings and back: PageDataType with each
 * HTML element kind, KeywordCountType, FloatPointType, GraphChangeTypeType, and
 * GraphOperationElementalType with one operation of every operation type. Most round trips are
 * judged by serializing the restored value again and comparing the text, so a field lost along the
 * way changes the output. It also checks that an unknown element kind or operation name is
 * refused, how scheme-less URLs are handled, and how content types map to resource types.
 */
package com.calnobex.websiteauditor.data.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLFactory;
import com.calnobex.commons.util.UnicodeURLUtil;
import com.calnobex.htmlparser.data.HTMLElementInfo;
import com.calnobex.htmlparser.data.HTMLPageKeywordInfo;
import com.calnobex.htmlparser.data.HTMLTag;
import com.calnobex.htmlparser.data.KeywordCount;
import com.calnobex.htmlparser.data.KeywordInfo;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.htmlparser.htmlelements.HTMLElement;
import com.calnobex.htmlparser.htmlelements.impl.BoldHTMLElement;
import com.calnobex.htmlparser.htmlelements.impl.H2H6HTMLElement;
import com.calnobex.htmlparser.htmlelements.impl.HTMLElementImpl;
import com.calnobex.htmlparser.htmlelements.impl.ImageHTMLElement;
import com.calnobex.htmlparser.htmlelements.impl.ItalicHTMLElement;
import com.calnobex.htmlparser.htmlelements.impl.LinkHTMLElement;
import com.calnobex.websiteauditor.data.ImageResourceSource;
import com.calnobex.websiteauditor.data.LinkRelResourceSource;
import com.calnobex.websiteauditor.data.ResourceType;
import com.calnobex.websiteauditor.data.graph.FloatPoint;
import com.calnobex.websiteauditor.data.graph.GraphChangeType;
import com.calnobex.websiteauditor.data.graph.operation.AddLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.AddPageGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.AddRedirectGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphDetailsOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphOperationType;
import com.calnobex.websiteauditor.data.graph.operation.RemoveLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.RemovePageGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.RemoveRedirectGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.ReplaceLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.ReplaceRedirectGraphOperation;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TypesTest {

    private static UnicodeURL url(String text) throws Exception {
        return UnicodeURLFactory.getInstance().createUnicodeURL(text);
    }

    /**
     * Builds page data with two keyword entries that share one keyword info, and a title entry
     * holding the given elements and the text Red shoes.
     */
    private static PageData pageData(HTMLElement... elements) {
        KeywordInfo info = new KeywordInfo(KeywordCount.create(3, 7), 0.125);
        return new PageData(List.of(new HTMLPageKeywordInfo("shoes", info), new HTMLPageKeywordInfo("red shoes", info)),
                Map.of(HTMLTag.TITLE, new HTMLElementInfo(Arrays.asList(elements), Map.of("shoes", info), 4, "Red shoes")));
    }

    @Test
    void valuesSurviveSerializeAndDeserialize() throws Exception {
        // One element of each kind. Image and link elements are built both from URLs and from
        // plain strings, and one link has a null target, so each of these forms goes through the
        // encoding.
        PageData pageData = pageData(new HTMLElementImpl("plain"),
                new H2H6HTMLElement("heading", H2H6HTMLElement.TYPE.H3),
                new ItalicHTMLElement("italic", ItalicHTMLElement.TYPE.EM),
                new BoldHTMLElement("bold", BoldHTMLElement.TYPE.STRONG),
                new ImageHTMLElement("image", url("http://example.com/a.png")),
                new ImageHTMLElement("image text", "data:x"),
                new LinkHTMLElement("link", url("http://example.com/b"), LinkHTMLElement.TYPE.ANCHOR),
                new LinkHTMLElement("link text", "javascript:void(0)", LinkHTMLElement.TYPE.AREA),
                new LinkHTMLElement("no link", (String) null, LinkHTMLElement.TYPE.ANCHOR));
        PageDataType type = PageDataType.TYPE;
        String text = type.serialize(pageData);
        PageData back = type.deserialize(text);
        // Serializing the restored value again must give identical text, which catches any field
        // that is dropped or altered.
        assertEquals(text, type.serialize(back));
        assertEquals("Red shoes", back.getHTMLElementInfo(HTMLTag.TITLE).getTagText());
        // Index 3 is the bold element in the list above, and its STRONG subtype must survive, not
        // just its class.
        assertEquals(BoldHTMLElement.TYPE.STRONG, ((BoldHTMLElement) back.getHTMLElementInfo(HTMLTag.TITLE).getHtmlElements().get(3)).getType());
        // store and restore form a second path, and it must give a value that serializes to the
        // same text.
        assertEquals(text, type.serialize(type.restore(type.store(pageData))));

        KeywordCount count = KeywordCountType.TYPE.deserialize(KeywordCountType.TYPE.serialize(KeywordCount.create(12, 34)));
        // The distinct values 12 and 34 show that exact and broad are not swapped. 1.5 and -2.25
        // are exact in binary floating point, so strict equality can be used for the point.
        assertEquals(List.of(12, 34), List.of(count.getExact(), count.getBroad()));
        FloatPoint point = FloatPointType.TYPE.deserialize(FloatPointType.TYPE.serialize(new FloatPoint(1.5f, -2.25f)));
        assertEquals(List.of(1.5f, -2.25f), List.of(point.getX(), point.getY()));
        assertEquals(GraphChangeType.REMOVED, GraphChangeTypeType.TYPE.deserialize(GraphChangeTypeType.TYPE.serialize(GraphChangeType.REMOVED)));
    }

    @Test
    void eachGraphOperationSurvivesSerializeAndDeserialize() throws Exception {
        UnicodeURL source = url("http://example.com/"), target = url("http://example.com/next");
        // One operation per operation type, listed in the declared order of GraphOperationType,
        // which the last assertion checks. The redirects carry status codes and the replace
        // operations carry a third URL.
        List<GraphOperation> operations = List.of(new AddPageGraphOperation(source), new RemovePageGraphOperation(source),
                new AddLinkGraphOperation(source, target, new ImageResourceSource()),
                new RemoveLinkGraphOperation(source, target, new LinkRelResourceSource()),
                new AddRedirectGraphOperation(source, target, 301), new RemoveRedirectGraphOperation(source, target, 302),
                new ReplaceLinkGraphOperation(source, target, url("http://example.com/new")),
                new ReplaceRedirectGraphOperation(source, target, url("http://example.com/anchor"), 307));
        GraphOperationElementalType type = GraphOperationElementalType.TYPE;
        for (GraphOperation operation : operations) {
            String text = type.serialize(operation);
            GraphOperation back = type.deserialize(text);
            assertEquals(operation.getType(), back.getType());
            assertEquals(source, back.getSourceUrl());
            assertEquals(text, type.serialize(back));
            // Operations with a target also carry details, and for these the target URL and the
            // class of the details must match.
            if (operation instanceof GraphDetailsOperation) {
                assertEquals(target, ((GraphDetailsOperation<?>) back).getTargetUrl());
                assertEquals(((GraphDetailsOperation<?>) operation).getDetails().getClass(), ((GraphDetailsOperation<?>) back).getDetails().getClass());
            }
        }
        assertEquals(Arrays.asList(GraphOperationType.values()), operations.stream().map(GraphOperation::getType).toList());
    }

    /**
     * Gives the stored element whose raw value is "raw" an unknown kind.
     */
    private static void replaceElementKind(JsonNode node) {
        // Recursing first means every object in the tree is visited, at any depth.
        node.forEach(TypesTest::replaceElementKind);
        List<String> names = new ArrayList<>();
        node.fieldNames().forEachRemaining(names::add);
        // In an object holding a field whose text is raw, every other field is set to unknown.
        // This changes the descriptors of the element built from raw while keeping its text.
        if (names.stream().anyMatch(name -> node.get(name).asText().equals("raw"))) {
            names.stream().filter(name -> !node.get(name).asText().equals("raw")).forEach(name -> ((ObjectNode) node).put(name, "unknown"));
        }
    }

    @Test
    void unknownStoredKindsAndMalformedUrlsAreRefused() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // A page with one plain element whose text is raw gives replaceElementKind exactly one
        // such object to alter.
        JsonNode stored = mapper.readTree(PageDataType.TYPE.serialize(pageData(new HTMLElementImpl("raw"))));
        replaceElementKind(stored);
        // A stored element of an unknown kind must make deserialization throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PageDataType.TYPE.deserialize(stored.toString()));

        String operation = GraphOperationElementalType.TYPE.serialize(new AddPageGraphOperation(url("http://example.com/")));
        // A stored operation type with no matching constant must also be refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> GraphOperationElementalType.TYPE.deserialize(operation.replace("ADD_PAGE", "MOVE_PAGE")));

        // The URL factory refuses text without a scheme. getURLHttp prefixes http to a scheme-less
        // address but still refuses one that contains a space.
        assertThrows(MalformedURLException.class, () -> url("example.com/no-scheme"));
        assertThrows(MalformedURLException.class, () -> UnicodeURLUtil.getURLHttp("exa mple.com"));
        assertEquals(url("http://example.com/path"), UnicodeURLUtil.getURLHttp("example.com/path"));
    }

    @Test
    void contentTypesMapToResourceTypes() {
        // Neither letter case nor a charset parameter changes the result, and both an unlisted
        // type and null give UNKNOWN.
        assertEquals(List.of(ResourceType.HTML, ResourceType.HTML, ResourceType.IMAGE, ResourceType.CSS, ResourceType.JAVASCRIPT,
                        ResourceType.JAVASCRIPT, ResourceType.UNKNOWN, ResourceType.UNKNOWN),
                Arrays.asList(ResourceType.recognizeByContentType("text/html; charset=UTF-8"),
                        ResourceType.recognizeByContentType("Application/XHTML+XML"),
                        ResourceType.recognizeByContentType("IMAGE/png"),
                        ResourceType.recognizeByContentType("text/css;charset=utf-8"),
                        ResourceType.recognizeByContentType("application/javascript"),
                        ResourceType.recognizeByContentType("text/JavaScript"),
                        ResourceType.recognizeByContentType("application/pdf"),
                        ResourceType.recognizeByContentType(null)));
    }
}
