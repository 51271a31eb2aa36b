/*
 * Sends sysex either as a hex string or as raw bytes, such as SysexBuilder.array() returns.
 */
package com.drarovan.extension.controller.api;

public interface MidiOut {
    /** Sends a sysex message given as hex byte pairs, spaces allowed. */
    void sendSysex(String hexString);

    void sendSysex(byte[] data);
}
