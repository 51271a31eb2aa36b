/*
 * Tests the controller surface extension on a host whose project has 20 tracks and 10 scenes.
 * Control change messages step the scene and channel windows by one, or by a page while shift is
 * held, and scenes stop at the last full page. The file also checks the sysex sent when the
 * extension starts and when the host exits, and the colours of the first four buttons after
 * scrolling.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.extension.controller.api.TrackBank;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.control_surface.ProjectTracks;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class ControllerSurfaceExtensionTest {
    /**
     * A press is a control change with value 127 followed by one with value 0; 0xB0 is the control
     * change status on the first MIDI channel.
     */
    private static void press(final ControlSurfaceHost host, final int cc) {
        host.getMidiIn().receive(0xB0, cc, 127);
        host.getMidiIn().receive(0xB0, cc, 0);
    }

    @Test
    void scenesAndChannelsScrollByAStepOrAPageWithShift() {
        Application.create();
        // Output goes to a byte buffer that is never read, so the host's printed text stays out of
        // the test run.
        final ControlSurfaceHost host = new ControlSurfaceHost(new PrintStream(new ByteArrayOutputStream(), true));
        host.setProject(new ProjectTracks() {
            @Override
            public int getTrackCount() {
                return 20;
            }

            @Override
            public int getSceneCount() {
                return 10;
            }
        });
        // loadExtension returns the started extension, and the cast reaches this extension type's
        // track bank and buttons.
        final ControllerSurfaceExtension extension =
                (ControllerSurfaceExtension) host.loadExtension(new ControllerSurfaceExtensionDefinition());
        final TrackBank bank = extension.getTrackBank();
        final List<byte[]> sent = host.getMidiOutputDevice().getSentMessages();
        // The set-up sysex went out when the extension started, ending with the display mode.
        assertArrayEquals(new byte[] {(byte) 0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x40, 0x0D, 0x01, (byte) 0xF7},
                sent.get(sent.size() - 1));

        press(host, ControllerSurfaceExtension.CC_SCENE_DOWN);
        assertEquals(1, bank.sceneBank().scrollPosition().get());
        // Shift is held from here until it is released with value 0 below, so the next three
        // presses move by a page.
        host.getMidiIn().receive(0xB0, ControllerSurfaceExtension.CC_SHIFT, 127);
        press(host, ControllerSurfaceExtension.CC_SCENE_DOWN);
        // A page is the bank's four scenes.
        assertEquals(5, bank.sceneBank().scrollPosition().get());
        press(host, ControllerSurfaceExtension.CC_CHANNEL_DOWN);
        // Channels page by 8, from 0 to 8.
        assertEquals(8, bank.scrollPosition().get());
        // With shift still held this asks for 5 + 4 = 9, but 10 scenes less the 4 in view caps the
        // position at 6.
        press(host, ControllerSurfaceExtension.CC_SCENE_DOWN);
        // The window stops at the last full page: scenes 7 to 10.
        assertEquals(6, bank.sceneBank().scrollPosition().get());
        host.getMidiIn().receive(0xB0, ControllerSurfaceExtension.CC_SHIFT, 0);
        press(host, ControllerSurfaceExtension.CC_CHANNEL_UP);
        // Without shift, the channel window steps back by one, from 8 to 7, and the scene window
        // goes from 6 to 5.
        assertEquals(7, bank.scrollPosition().get());
        press(host, ControllerSurfaceExtension.CC_SCENE_UP);
        assertEquals(5, bank.sceneBank().scrollPosition().get());

        // Scenes can still go back but not forward after the last page; channels both ways.
        press(host, ControllerSurfaceExtension.CC_SCENE_DOWN);
        // Back at scene position 6, buttons 0, 2 and 3 share one colour object, while button 1's
        // colour has a green of 0.2.
        final RgbColor active = extension.getButton(2).getColor();
        assertSame(active, extension.getButton(0).getColor());
        assertEquals(0.2F, extension.getButton(1).getColor().getGreen());
        assertSame(active, extension.getButton(3).getColor());

        // Clearing first leaves only what exit sends.
        sent.clear();
        host.exit();
        // The reset sysex ends with the fixed parameter set back to 0x01.
        assertArrayEquals(new byte[] {(byte) 0xF0, 0x00, 0x20, 0x6B, 0x7F, 0x42, 0x02, 0x00, 0x40, 0x02, 0x01, (byte) 0xF7},
                sent.get(sent.size() - 1));
    }
}
