/*
 * Tests the controller's sysex builder through a host MIDI out backed by a recording output
 * device. Init sends per-control mapping messages, a fixed parameter message, value sets and a
 * display mode message, plus six more messages when its flag is true. Reset sends fewer mapping
 * messages and ends with the fixed parameter message. The display mode message carries its flag in
 * the byte before the end marker.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.control_surface.midi.HostMidiOut;
import com.drarovan.flt.control_surface.midi.MidiOutputDevice;

import java.util.List;

import org.junit.jupiter.api.Test;

class ControllerSysexTest {
    /**
     * The cast keeps the low 8 bits, so a value such as 0xF0 fits even though a Java byte reads it
     * as negative.
     */
    private static byte[] bytes(final int... values) {
        final byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    void initAndResetSendTheBuiltSysex() {
        final MidiOutputDevice device = new MidiOutputDevice();
        final HostMidiOut port = new HostMidiOut(device);
        final List<byte[]> sent = device.getSentMessages();

        ControllerSysex.sendInitSysex(port, false);
        // 23 mappings, the fixed parameter message, 38 value sets of five messages, then the display mode.
        assertEquals(23 * 5 + 1 + 38 * 5 + 1, sent.size());
        assertArrayEquals(bytes(0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x40, 0x02, 0x7F, 0xF7), sent.get(23 * 5));
        // First: index 1 of the raw mapping for primary control 0x01.
        assertArrayEquals(bytes(0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x01, 0x01, 0x02, 0xF7), sent.get(0));
        assertArrayEquals(bytes(0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x40, 0x0D, 0x01, 0xF7),
                sent.get(sent.size() - 1));

        sent.clear();
        ControllerSysex.sendInitSysex(port, true);
        // The true flag adds six messages before the display mode, 313 in all.
        assertEquals(23 * 5 + 1 + 38 * 5 + 6 + 1, sent.size());

        sent.clear();
        ControllerSysex.sendReset(port);
        // 105 mapping messages plus the closing fixed parameter message make 106.
        assertEquals(21 * 5 + 1, sent.size());
        // Last: the fixed parameter message with value 0x01, after index 5 of control 48's mapping.
        assertArrayEquals(bytes(0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x05, 48, 0x7F, 0xF7),
                sent.get(sent.size() - 2));
        assertArrayEquals(bytes(0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x40, 0x02, 0x01, 0xF7),
                sent.get(sent.size() - 1));
        // Byte 10 is the value slot just before the closing 0xF7; in reset's first message it
        // holds 0x01.
        assertEquals(0x01, sent.get(0)[10]);

        sent.clear();
        ControllerSysex.sendDisplayMode(port, true);
        // With true the display mode value is 0x7F, whereas init's last message carried 0x01.
        assertArrayEquals(bytes(0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x40, 0x0D, 0x7F, 0xF7), sent.get(0));
    }
}
