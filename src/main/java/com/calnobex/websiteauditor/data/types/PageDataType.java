package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.Lz4CompressedType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLFactory;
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
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PageDataType extends Lz4CompressedType<PageData> {
	private final ObjectMapper mapper = new ObjectMapper();
	private static final String[] strings;

	static {
		String[] decoded = new String[53];
		int count = decodeStrings("*lDc{>\u0009V^5:P}mSY\u00087)sML|;E\u0005+l-GV\u0009hCK;h6Mo*\u000b'O:o/A=Yk_`\u00052'w_w\u0007tM|?(Hc\u00050>Ds:\u0007t,^usT^\u0007}Z6.0Aj\u0005mFg`Q\u0006Xdzu0E\u0007sOs.Q%o\u0006:FY0:g\u00052'w_w\u000b?H0vO}M.6#z\u0009W(fArSej_\u0005!`#'N\u0009W(fArSej_\u000c-7q1r;6%qQ7'\u0006Xdzu0E\u000b'O:o/A=Yk_`\u0008!uNRD~=y\u0009V^5:P}mSY\u0009]E29H%!#k\u0006ZNJ|w7\u0007j~{&YO6\u0008m53IZtw0\u0009]E29H%!#k", 6, decoded, 0);
		decodeStrings("wEU45\u0008m53IZtw0\u0005+l-GV\u00064Gcdoy\u0009hCK;h6Mo*\u0005!`#'N\u00064Gcdoy\u0006N3&D6l\u0006ZNJ|w7\u0007}Z6.0Aj\u0006N3&D6l\u0006:FY0:g\u00050>Ds:\u0007tM|?(Hc\u0007t,^usT^\u000c0&4M7SXZi3|M\u000b?H0vO}M.6#z\u0007sOs.Q%o\u000c0&4M7SXZi3|M\u0005mFg`Q\u000c-7q1r;6%qQ7'\u0007j~{&YO6\u0006*lDc{>", 5, decoded, count);
		strings = decoded;
	}

	public static final PageDataType TYPE = new PageDataType();

	// Unpacks length-prefixed segments, each XOR-ed with a repeating seven-value key
	private static int decodeStrings(String packed, int firstLength, String[] target, int count) {
		int position = 0;
		int length = firstLength;
		while (true) {
			char[] chars = packed.substring(position, position + length).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				chars[k] = (char) (chars[k] ^ keyAt(k));
			}
			target[count++] = new String(chars).intern();
			position += length;
			if (position >= packed.length()) {
				return count;
			}
			length = packed.charAt(position);
			position++;
		}
	}

	private static int keyAt(int index) {
		switch (index % 7) {
			case 0:
				return 106;
			case 1:
				return 65;
			case 2:
				return 86;
			case 3:
				return 127;
			case 4:
				return 64;
			case 5:
				return 119;
			default:
				return 104;
		}
	}

	public PageDataType() {
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	@Override
	public @NotNull
	String getDescription() {
		return strings[23];
	}

	public Class<PageData> getFieldClass() {
		return PageData.class;
	}

	@Override
	public String serialize(PageData pageData) throws IOException {
		ObjectNode objectNode = mapper.createObjectNode();
		objectNode.set(strings[24], serializeKeywords(pageData.getKeywords()));
		objectNode.set(strings[6], serializeElementsInfo(pageData.getHTMLElementsInfo()));
		return mapper.writeValueAsString(objectNode);
	}

	@Override
	public PageData deserialize(String s) throws IOException {
		JsonNode jsonNode = mapper.readTree(s);
		List<HTMLPageKeywordInfo> keywordInfo = deserializeKeywords(jsonNode.get(strings[1]));
		Map<HTMLTag, HTMLElementInfo> elementInfoMap = deserializeElementsInfo(jsonNode.get(strings[15]));

		return new PageData(keywordInfo, elementInfoMap);
	}

	private ArrayNode serializeKeywords(List<HTMLPageKeywordInfo> keywords) {
		ArrayNode keywordsArray = mapper.createArrayNode();
		for (HTMLPageKeywordInfo rawKeyword : keywords) {
			ObjectNode elementNode = mapper.createObjectNode();

			elementNode.put(strings[45], rawKeyword.getKeyword());
			elementNode.set(strings[22], serializeKeywordInfo(rawKeyword.getKeywordInfo()));

			keywordsArray.add(elementNode);
		}
		return keywordsArray;
	}

	private List<HTMLPageKeywordInfo> deserializeKeywords(JsonNode nodes) {
		List<HTMLPageKeywordInfo> result = new ArrayList<>();
		for (int i = 0; i < nodes.size(); ++i) {
			JsonNode node = nodes.get(i);
			result.add(new HTMLPageKeywordInfo(node.get(strings[45]).asText(), deserializeKeywordInfo(node.get(strings[22]))));
		}

		return result;
	}

	private ObjectNode serializeKeywordInfo(KeywordInfo keywordInfo) {
		ObjectNode keywordInfoNode = mapper.createObjectNode();
		keywordInfoNode.set(strings[43], serializeKeywordCount(keywordInfo.getCount()));
		keywordInfoNode.put(strings[28], keywordInfo.getTf());
		return keywordInfoNode;
	}

	private KeywordInfo deserializeKeywordInfo(JsonNode keywordInfo) {
		KeywordCount keywordCount = deserializeKeywordCount(keywordInfo.get(strings[7]));
		double tf = keywordInfo.get(strings[31]).asDouble();
		return new KeywordInfo(keywordCount, tf);
	}

	private ObjectNode serializeKeywordCount(KeywordCount count) {
		ObjectNode countNode = mapper.createObjectNode();
		countNode.put(strings[32], count.getExact());
		countNode.put(strings[51], count.getBroad());
		return countNode;
	}

	private KeywordCount deserializeKeywordCount(JsonNode count) {
		return KeywordCount.create(count.get(strings[3]).asInt(), count.get(strings[27]).asInt());
	}

	private ArrayNode serializeElementsInfo(Map<HTMLTag, HTMLElementInfo> htmlElementsInfo) {
		ArrayNode htmlElementsInfoNode = mapper.createArrayNode();
		for (Map.Entry<HTMLTag, HTMLElementInfo> htmlTagHTMLElementInfoEntry : htmlElementsInfo.entrySet()) {
			ObjectNode info = mapper.createObjectNode();
			info.put(strings[18], htmlTagHTMLElementInfoEntry.getKey().getTagName());
			info.set(strings[36], serializeElementInfo(htmlTagHTMLElementInfoEntry.getValue()));
			htmlElementsInfoNode.add(info);
		}
		return htmlElementsInfoNode;
	}


	private Map<HTMLTag, HTMLElementInfo> deserializeElementsInfo(JsonNode node) throws MalformedURLException {
		Map<HTMLTag, HTMLElementInfo> result = new HashMap<>();
		for (int i = 0; i < node.size(); ++i) {
			JsonNode jsonNode = node.get(i);
			result.put(HTMLTag.byTagName(jsonNode.get(strings[35]).asText()), deserializeElementInfo(jsonNode.get(strings[33])));
		}
		return result;
	}

	private ObjectNode serializeElementInfo(HTMLElementInfo htmlElementInfo) {
		ObjectNode htmlElementInfoNode = mapper.createObjectNode();
		htmlElementInfoNode.set(strings[34], serializeKeywordsData(htmlElementInfo.getKeywordsData()));
		htmlElementInfoNode.set(strings[26], serializeHtmlElements(htmlElementInfo.getHtmlElements()));
		htmlElementInfoNode.put(strings[17], htmlElementInfo.getWordsCount());
		htmlElementInfoNode.put(strings[49], htmlElementInfo.getTagText());
		return htmlElementInfoNode;
	}

	private HTMLElementInfo deserializeElementInfo(JsonNode info) throws MalformedURLException {
		List<HTMLElement> htmlElements = deserializeHtmlElements(info.get(strings[38]));
		Map<String, KeywordInfo> keywordsData = deserializeKeywordsData(info.get(strings[4]));
		int wordsCount = info.get(strings[19]).asInt();
		String tagText = info.get(strings[11]).asText();

		return new HTMLElementInfo(htmlElements, keywordsData, wordsCount, tagText);
	}

	private ArrayNode serializeKeywordsData(Map<String, KeywordInfo> keywordsData) {
		ArrayNode keywordsDataNode = mapper.createArrayNode();
		for (Map.Entry<String, KeywordInfo> stringKeywordInfoEntry : keywordsData.entrySet()) {
			ObjectNode info = mapper.createObjectNode();
			info.put(strings[45], stringKeywordInfoEntry.getKey());
			info.set(strings[22], serializeKeywordInfo(stringKeywordInfoEntry.getValue()));
			keywordsDataNode.add(info);
		}
		return keywordsDataNode;
	}


	private Map<String, KeywordInfo> deserializeKeywordsData(JsonNode node) {
		Map<String, KeywordInfo> result = new HashMap<>();
		for (int i = 0; i < node.size(); ++i) {
			JsonNode jsonNode = node.get(i);
			result.put(jsonNode.get(strings[48]).asText(), deserializeKeywordInfo(jsonNode.get(strings[5])));
		}
		return result;
	}

	private ArrayNode serializeHtmlElements(List<? extends HTMLElement> htmlElements) {
		ArrayNode htmlElementsNode = mapper.createArrayNode();
		for (HTMLElement htmlElement : htmlElements) {
			htmlElementsNode.add(serializeHtmlElement(htmlElement));
		}
		return htmlElementsNode;
	}

	private ObjectNode serializeHtmlElement(HTMLElement element) {
		if (element instanceof H2H6HTMLElement) {
			return serializeH2H6Element((H2H6HTMLElement) element);
		}
		if (element instanceof ItalicHTMLElement) {
			return serializeItalicElement((ItalicHTMLElement) element);
		}
		if (element instanceof ImageHTMLElement) {
			return serializeImageElement((ImageHTMLElement) element);
		}
		if (element instanceof BoldHTMLElement) {
			return serializeBoldElement((BoldHTMLElement) element);
		}
		if (element instanceof LinkHTMLElement) {
			return serializeLinkElement((LinkHTMLElement) element);
		}
		if (element instanceof HTMLElementImpl) {
			return serializePlainElement((HTMLElementImpl) element);
		}
		throw new UnsupportedOperationException(strings[30] + element.getClass().getSimpleName());
	}

	private List<HTMLElement> deserializeHtmlElements(JsonNode htmlElements) throws MalformedURLException {
		List<HTMLElement> result = new ArrayList<>();

		for (int i = 0; i < htmlElements.size(); ++i) {
			result.add(deserializeHtmlElement(htmlElements.get(i)));
		}
		return result;
	}

	private HTMLElement deserializeHtmlElement(JsonNode htmlElement) throws MalformedURLException {
		String type = htmlElement.get(strings[8]).asText();
		if (type.equals(strings[12])) {
			return deserializePlainElement(htmlElement);
		}
		if (type.equals(strings[13])) {
			return deserializeH2H6Element(htmlElement);
		}
		if (type.equals(strings[0])) {
			return deserializeItalicElement(htmlElement);
		}
		if (type.equals(strings[25])) {
			return deserializeImageElement(htmlElement);
		}
		if (type.equals(strings[46])) {
			return deserializeBoldElement(htmlElement);
		}
		if (type.equals(strings[39])) {
			return deserializeLinkElement(htmlElement);
		}
		throw new IllegalArgumentException(strings[2] + type);
	}

	private ObjectNode serializePlainElement(HTMLElementImpl element) {
		ObjectNode elementNode = mapper.createObjectNode();
		elementNode.put(strings[8], strings[21]);
		elementNode.put(strings[9], element.getRawStringParameterValue());
		return elementNode;
	}

	private HTMLElementImpl deserializePlainElement(JsonNode element) {
		String rawValue = element.get(strings[9]).asText();
		return new HTMLElementImpl(rawValue);
	}

	private ObjectNode serializeH2H6Element(H2H6HTMLElement element) {
		ObjectNode elementNode = mapper.createObjectNode();
		elementNode.put(strings[42], strings[47]);
		elementNode.put(strings[37], element.getType().name());
		elementNode.put(strings[9], element.getRawStringParameterValue());
		return elementNode;
	}

	private H2H6HTMLElement deserializeH2H6Element(JsonNode element) {
		H2H6HTMLElement.TYPE type = H2H6HTMLElement.TYPE.getByName(element.get(strings[37]).asText());
		String rawValue = element.get(strings[9]).asText();

		return new H2H6HTMLElement(rawValue, type);
	}

	private ObjectNode serializeItalicElement(ItalicHTMLElement element) {
		ObjectNode elementNode = mapper.createObjectNode();
		elementNode.put(strings[8], strings[52]);
		elementNode.put(strings[37], element.getType().name());
		elementNode.put(strings[9], element.getRawStringParameterValue());
		return elementNode;
	}

	private ItalicHTMLElement deserializeItalicElement(JsonNode element) {
		ItalicHTMLElement.TYPE type = ItalicHTMLElement.TYPE.getByName(element.get(strings[37]).asText());
		String rawValue = element.get(strings[9]).asText();

		return new ItalicHTMLElement(rawValue, type);
	}

	private ObjectNode serializeImageElement(ImageHTMLElement element) {
		ObjectNode elementNode = mapper.createObjectNode();
		elementNode.put(strings[8], strings[29]);
		UnicodeURL imageURL = element.getImageURL();
		if (imageURL != null) {
			elementNode.put(strings[41], imageURL.toAsciiString());
		} else {
			elementNode.put(strings[20], element.getImageNoUrl());
		}
		elementNode.put(strings[9], element.getRawStringParameterValue());
		return elementNode;
	}

	private ImageHTMLElement deserializeImageElement(JsonNode element) throws MalformedURLException {
		String rawValue = element.get(strings[9]).asText();
		if (element.has(strings[41])) {
			String url = element.get(strings[41]).asText();
			return new ImageHTMLElement(rawValue, UnicodeURLFactory.getInstance().createUnicodeURL(url));
		} else {
			String noUrl = element.get(strings[20]).asText();
			return new ImageHTMLElement(rawValue, noUrl);
		}
	}

	private ObjectNode serializeBoldElement(BoldHTMLElement element) {
		ObjectNode elementNode = mapper.createObjectNode();
		elementNode.put(strings[8], strings[16]);
		elementNode.put(strings[37], element.getType().name());
		elementNode.put(strings[9], element.getRawStringParameterValue());
		return elementNode;
	}

	private BoldHTMLElement deserializeBoldElement(JsonNode element) {
		BoldHTMLElement.TYPE type = BoldHTMLElement.TYPE.getByName(element.get(strings[40]).asText());
		String rawValue = element.get(strings[44]).asText();

		return new BoldHTMLElement(rawValue, type);
	}

	private ObjectNode serializeLinkElement(LinkHTMLElement element) {
		ObjectNode elementNode = mapper.createObjectNode();
		elementNode.put(strings[8], strings[10]);
		elementNode.put(strings[37], element.getType().name());
		UnicodeURL anchorURL = element.getAnchorURL();
		if (anchorURL != null) {
			elementNode.put(strings[41], anchorURL.toAsciiString());
		} else {
			elementNode.put(strings[20], element.getNoUrl());
		}
		elementNode.put(strings[9], element.getRawStringParameterValue());
		return elementNode;
	}

	private LinkHTMLElement deserializeLinkElement(JsonNode element) throws MalformedURLException {
		LinkHTMLElement.TYPE type = LinkHTMLElement.TYPE.getByName(element.get(strings[37]).asText());
		String rawValue = element.get(strings[9]).asText();
		if (element.has(strings[14])) {
			String url = element.get(strings[41]).asText();
			return new LinkHTMLElement(rawValue, UnicodeURLFactory.getInstance().createUnicodeURL(url), type);
		} else {
			String noUrl = null;
			JsonNode nullNoUrl = element.get(strings[50]);
			if (!nullNoUrl.isNull()) {
				noUrl = nullNoUrl.asText();
			}
			return new LinkHTMLElement(rawValue, noUrl, type);
		}
	}

}
