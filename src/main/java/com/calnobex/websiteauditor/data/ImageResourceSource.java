package com.calnobex.websiteauditor.data;

/**
 * The resource is an image of the page.
 */
public class ImageResourceSource extends LinkResourceSource {
}
