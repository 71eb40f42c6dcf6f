package com.calnobex.commons.data.field.types;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.jpountz.lz4.LZ4CompressorWithLength;
import net.jpountz.lz4.LZ4DecompressorWithLength;
import net.jpountz.lz4.LZ4Factory;

/**
 * A type whose stored text is its serialized text LZ4-compressed: Base64 of the length and the
 * LZ4 block. The pure-Java instance is used, so every platform writes the same bytes.
 */
public abstract class Lz4CompressedType<T> extends ElementalType<T> {

    private static final LZ4Factory LZ4 = LZ4Factory.safeInstance();

    @Override
    public String store(T value) throws IOException {
        byte[] text = serialize(value).getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(new LZ4CompressorWithLength(LZ4.fastCompressor()).compress(text));
    }

    @Override
    public T restore(String text) throws IOException {
        byte[] block = Base64.getDecoder().decode(text);
        return deserialize(new String(new LZ4DecompressorWithLength(LZ4.safeDecompressor()).decompress(block), StandardCharsets.UTF_8));
    }
}
