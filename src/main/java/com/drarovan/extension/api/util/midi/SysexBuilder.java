package com.drarovan.extension.api.util.midi;

import java.io.ByteArrayOutputStream;

/**
 * Builds a sysex message byte by byte.
 */
public class SysexBuilder {
    private final ByteArrayOutputStream mBytes = new ByteArrayOutputStream();

    public static SysexBuilder fromHex(final String hex) {
        return new SysexBuilder().addHex(hex);
    }

    public SysexBuilder addByte(final int value) {
        mBytes.write(value);
        return this;
    }

    /** Adds hex byte pairs; spaces are skipped. */
    public SysexBuilder addHex(final String hex) {
        final String digits = hex.replace(" ", "");
        for (int i = 0; i < digits.length(); i += 2) {
            mBytes.write(Integer.parseInt(digits.substring(i, i + 2), 16));
        }
        return this;
    }

    public byte[] array() {
        return mBytes.toByteArray();
    }
}
