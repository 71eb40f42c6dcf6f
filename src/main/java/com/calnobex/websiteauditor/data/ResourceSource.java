package com.calnobex.websiteauditor.data;

/**
 * Where a resource was found on a page; the kind is the whole value.
 */
public interface ResourceSource {
}
