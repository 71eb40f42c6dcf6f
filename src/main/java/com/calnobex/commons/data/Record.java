package com.calnobex.commons.data;

/**
 * A node of a record tree: a bean, a list or a map.
 */
public interface Record {
}
