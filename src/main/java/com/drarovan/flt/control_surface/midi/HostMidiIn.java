/*
 * Holds one callback and passes it every short message the input device delivers.
 */
package com.drarovan.flt.control_surface.midi;

import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.ShortMidiMessageReceivedCallback;

/**
 * A MIDI in port of the controller host: what the input device receives goes to the callback.
 */
public class HostMidiIn implements MidiIn {
    /**
     * Holds one callback at a time: setting another replaces it, and null is accepted.
     */
    private ShortMidiMessageReceivedCallback mCallback;

    @Override
    public void setMidiCallback(final ShortMidiMessageReceivedCallback callback) {
        mCallback = callback;
    }

    /** Called by the input device for each short message; without a callback it is dropped. */
    public void receive(final int statusByte, final int data1, final int data2) {
        // A message that arrives before a callback is set is dropped, not queued for later.
        if (mCallback != null) {
            mCallback.midiReceived(statusByte, data1, data2);
        }
    }
}
