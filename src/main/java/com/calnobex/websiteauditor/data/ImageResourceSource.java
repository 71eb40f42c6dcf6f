package com.calnobex.websiteauditor.data;

import com.calnobex.websiteauditor.data.types.ImageResourceSourceType;

/**
 * The resource is an image of the page.
 */
public class ImageResourceSource extends LinkResourceSource {

    /**
     * The type that stores this kind; it is found by class, so it is made with the class.
     */
    static final ImageResourceSourceType TYPE = ImageResourceSourceType.TYPE;
}
