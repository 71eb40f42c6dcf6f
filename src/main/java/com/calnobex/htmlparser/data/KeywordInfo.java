/*
 * Holds a keyword's exact and broad counts together with its tf value, both fixed at construction.
 */
package com.calnobex.htmlparser.data;

public final class KeywordInfo {

    private final KeywordCount count;

    private final double tf;

    public KeywordInfo(KeywordCount count, double tf) {
        this.count = count;
        this.tf = tf;
    }

    public KeywordCount getCount() {
        return count;
    }

    public double getTf() {
        return tf;
    }
}
