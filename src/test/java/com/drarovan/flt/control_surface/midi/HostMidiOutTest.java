/*
 * Checks that HostMidiOut.sendSysex refuses a hex string whose digits do not form whole byte
 * pairs, here "F0 7" with a lone last digit, by throwing IllegalArgumentException while the output
 * device records no message.
 */
package com.drarovan.flt.control_surface.midi;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HostMidiOutTest {
    @Test
    void rejectsHexThatIsNotWholeBytePairs() {
        final MidiOutputDevice device = new MidiOutputDevice();
        assertThrows(IllegalArgumentException.class, () -> new HostMidiOut(device).sendSysex("F0 7"));
        assertTrue(device.getSentMessages().isEmpty());
    }
}
