package com.calnobex.htmlparser.data;

/**
 * How often a keyword occurs: exactly, and in a broad match.
 */
public final class KeywordCount {

    private final int exact;

    private final int broad;

    private KeywordCount(int exact, int broad) {
        this.exact = exact;
        this.broad = broad;
    }

    public static KeywordCount create(int exact, int broad) {
        return new KeywordCount(exact, broad);
    }

    public int getExact() {
        return exact;
    }

    public int getBroad() {
        return broad;
    }
}
