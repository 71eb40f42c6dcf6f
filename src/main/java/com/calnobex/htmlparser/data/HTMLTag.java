/*
 * Names the two page tags, each with its tag name.
 */
package com.calnobex.htmlparser.data;

public enum HTMLTag {
    TITLE("title"),
    META_DESCRIPTION("meta description");

    private final String tagName;

    HTMLTag(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Returns the first constant whose tag name equals the text exactly; e.g. "title" gives TITLE,
     * while any other text, null included, throws IllegalArgumentException.
     */
    public static HTMLTag byTagName(String tagName) {
        for (HTMLTag tag : values()) {
            if (tag.tagName.equals(tagName)) {
                return tag;
            }
        }
        throw new IllegalArgumentException("Unknown tag " + tagName);
    }
}
