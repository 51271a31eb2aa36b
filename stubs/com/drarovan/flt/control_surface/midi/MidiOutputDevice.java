package com.drarovan.flt.control_surface.midi;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a hardware MIDI output device: it keeps every message sent to it.
 */
public class MidiOutputDevice {
    private final List<byte[]> mSent = new ArrayList<>();

    public void send(final byte[] message) {
        mSent.add(message.clone());
    }

    public List<byte[]> getSentMessages() {
        return mSent;
    }
}
