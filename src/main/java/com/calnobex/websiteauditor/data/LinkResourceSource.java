package com.calnobex.websiteauditor.data;

/**
 * A source that links to the resource.
 */
public abstract class LinkResourceSource implements ResourceSource {
}
