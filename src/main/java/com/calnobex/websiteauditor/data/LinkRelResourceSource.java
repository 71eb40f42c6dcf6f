package com.calnobex.websiteauditor.data;

/**
 * The resource is named by a link element (rel) of the page.
 */
public class LinkRelResourceSource extends LinkResourceSource {
}
