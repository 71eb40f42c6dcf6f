/*
 * Names the three ways a graph element can change.
 */
package com.calnobex.websiteauditor.data.graph;

public enum GraphChangeType {
    ADDED, REMOVED, CHANGED
}
