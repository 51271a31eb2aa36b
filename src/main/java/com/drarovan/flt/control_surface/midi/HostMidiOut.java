/*
 * Sends system exclusive data to one output device, given either as raw bytes or as a hex string
 * that is turned into bytes first.
 */
package com.drarovan.flt.control_surface.midi;

import com.drarovan.extension.controller.api.MidiOut;

import unnamed.SysexException;
import unnamed.SysexHex;

/**
 * A MIDI out port of the controller host, sending to one output device.
 */
public class HostMidiOut implements MidiOut {
    private final MidiOutputDevice mDevice;

    public HostMidiOut(final MidiOutputDevice device) {
        mDevice = device;
    }

    @Override
    public void sendSysex(final String hexString) {
        try {
            mDevice.send(SysexHex.fromHex(hexString));
        } catch (final SysexException e) {
            // A malformed hex string comes out as IllegalArgumentException; its message ends with
            // the string that was passed, and the original exception is kept as the cause.
            throw new IllegalArgumentException(e.getMessage() + ": " + hexString, e);
        }
    }

    @Override
    public void sendSysex(final byte[] data) {
        mDevice.send(data);
    }
}
