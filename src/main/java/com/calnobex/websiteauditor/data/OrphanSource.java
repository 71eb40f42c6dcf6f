package com.calnobex.websiteauditor.data;

/**
 * Where a crawl looks for pages that no link reaches.
 */
public enum OrphanSource {
    SITEMAPS
}
