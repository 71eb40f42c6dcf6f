package com.calnobex.sitescan.data;

/**
 * How often a page changes, as the sitemap protocol names it.
 */
public enum ChangeFrequency {
    ALWAYS, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY, NEVER
}
