/*
 * Kinds of graph operation: pages are added or removed, while links and redirects can also be
 * replaced.
 */
package com.calnobex.websiteauditor.data.graph.operation;

public enum GraphOperationType {
    ADD_PAGE, REMOVE_PAGE, ADD_LINK, REMOVE_LINK, ADD_REDIRECT, REMOVE_REDIRECT, REPLACE_LINK, REPLACE_REDIRECT
}
