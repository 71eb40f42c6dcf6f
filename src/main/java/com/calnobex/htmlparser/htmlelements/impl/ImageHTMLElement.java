/*
 * Each constructor sets one of the URL and the text form and leaves the other null, so callers
 * tell the cases apart by which getter returns non-null.
 */
package com.calnobex.htmlparser.htmlelements.impl;

import com.calnobex.commons.util.UnicodeURL;

/**
 * An image: its URL, or the source text where that is no valid URL.
 */
public class ImageHTMLElement extends HTMLElementImpl {

    private final UnicodeURL imageURL;

    private final String imageNoUrl;

    public ImageHTMLElement(String rawStringParameterValue, UnicodeURL imageURL) {
        super(rawStringParameterValue);
        this.imageURL = imageURL;
        this.imageNoUrl = null;
    }

    /**
     * A bare null second argument matches both constructors and does not compile; it needs a cast.
     */
    public ImageHTMLElement(String rawStringParameterValue, String imageNoUrl) {
        super(rawStringParameterValue);
        this.imageURL = null;
        this.imageNoUrl = imageNoUrl;
    }

    public UnicodeURL getImageURL() {
        return imageURL;
    }

    public String getImageNoUrl() {
        return imageNoUrl;
    }
}
