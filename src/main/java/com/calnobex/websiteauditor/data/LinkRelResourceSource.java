package com.calnobex.websiteauditor.data;

import com.calnobex.websiteauditor.data.types.LinkRelResourceSourceType;

/**
 * The resource is named by a link element (rel) of the page.
 */
public class LinkRelResourceSource extends LinkResourceSource {

    /**
     * The type that stores this kind; it is found by class, so it is made with the class.
     */
    static final LinkRelResourceSourceType TYPE = LinkRelResourceSourceType.TYPE;
}
