/*
 * Each constructor fills either the anchor URL or the no-URL text and sets the other to null, and
 * both also record whether the link came from an anchor or an area element.
 */
package com.calnobex.htmlparser.htmlelements.impl;

import com.calnobex.commons.util.UnicodeURL;

/**
 * A link: its anchor URL, or the target text where that is no valid URL.
 */
public class LinkHTMLElement extends HTMLElementImpl {

    public enum TYPE {
        ANCHOR, AREA;

        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
         */
        public static TYPE getByName(String name) {
            return valueOf(name);
        }
    }

    private final UnicodeURL anchorURL;

    private final String noUrl;

    private final TYPE type;

    public LinkHTMLElement(String rawStringParameterValue, UnicodeURL anchorURL, TYPE type) {
        super(rawStringParameterValue);
        this.anchorURL = anchorURL;
        this.noUrl = null;
        this.type = type;
    }

    /**
     * A bare null second argument matches both constructors and does not compile; it needs a cast.
     */
    public LinkHTMLElement(String rawStringParameterValue, String noUrl, TYPE type) {
        super(rawStringParameterValue);
        this.anchorURL = null;
        this.noUrl = noUrl;
        this.type = type;
    }

    public UnicodeURL getAnchorURL() {
        return anchorURL;
    }

    public String getNoUrl() {
        return noUrl;
    }

    public TYPE getType() {
        return type;
    }
}
