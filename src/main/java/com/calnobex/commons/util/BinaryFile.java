package com.calnobex.commons.util;

/**
 * The bytes of a file kept in a record.
 */
public class BinaryFile {

    private final byte[] data;

    public BinaryFile(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
