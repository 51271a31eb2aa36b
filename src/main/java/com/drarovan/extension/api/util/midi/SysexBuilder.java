/*
 * Collects sysex bytes in a growing buffer; each add returns the builder so calls chain, and
 * array() copies out everything added so far.
 */
package com.drarovan.extension.api.util.midi;

import java.io.ByteArrayOutputStream;

import unnamed.SysexException;
import unnamed.SysexHex;

/**
 * Builds a sysex message byte by byte.
 */
public class SysexBuilder {
    private final ByteArrayOutputStream mBytes = new ByteArrayOutputStream();

    public static SysexBuilder fromHex(final String hex) {
        return new SysexBuilder().addHex(hex);
    }

    public SysexBuilder addByte(final int value) {
        // ByteArrayOutputStream keeps only the low eight bits, so 0x1F0 is written as 0xF0.
        mBytes.write(value);
        return this;
    }

    /** Adds hex byte pairs; spaces are skipped. */
    public SysexBuilder addHex(final String hex) {
        try {
            mBytes.writeBytes(SysexHex.fromHex(hex));
        } catch (final SysexException e) {
            // The checked exception becomes unchecked so chained calls need no try; bytes from
            // earlier calls stay in the buffer.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return this;
    }

    public byte[] array() {
        return mBytes.toByteArray();
    }
}
