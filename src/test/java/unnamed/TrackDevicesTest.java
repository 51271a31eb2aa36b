/*
 * Checks how the instrument track's devices reach its processor after the application is started
 * only as far as its project tracks and instrument chain. refreshDevices gives the processor the
 * track's chain as its source and a list of its devices. Devices added later only reach the
 * processor at the next refresh. A track without a chain refreshes to an empty device list and no
 * routing slots.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

class TrackDevicesTest {
    @Test
    void refreshingTheInstrumentTracksDevicesHandsItsChainToItsProcessor() throws ReflectiveOperationException {
        final Application app = Application.create();
        // Only the steps the track model needs are run; no window or library is opened.
        StartSteps.run(app, "createPreferences", "openProject", "buildProjectTracks");
        final Method open = Application.class.getDeclaredMethod("openInstrumentChain", ControlSurfaceHost.class);
        open.setAccessible(true);
        // Opening the instrument chain puts the project's devices on the instrument track, which
        // the three devices below depend on.
        open.invoke(app, new ControlSurfaceHost(System.out));
        // Every child of the root group is cast to SlotTrack, and get() throws if no track is
        // named "Instrument 1".
        final SlotTrack track = (SlotTrack) app.getProjectTracks().getRootGroup().getChildren().stream()
                .filter(node -> "Instrument 1".equals(((SlotTrack) node).getName())).findFirst().get();
        final DeviceChain chain = track.getTrackChain();
        final TrackProcessor processor = (TrackProcessor) track.getLayerSelector().getProcessor();
        // Before the first refresh the processor has no devices, even though the chain already
        // holds three.
        assertTrue(processor.getDevices().isEmpty());

        track.refreshDevices();
        assertSame(chain, processor.getSource());
        assertEquals(chain.getContent().getDevices(), processor.getDevices());
        assertEquals(3, processor.getDevices().size());

        // A device placed on the chain is processed from the next refresh on.
        chain.getContent().insertDevice(DeviceFactory.INSTANCE.create("sampler"), 3, false, null);
        // The inserted sampler is the fourth device on the chain, but the processor still has
        // three until refreshDevices runs again.
        assertEquals(3, processor.getDevices().size());
        track.refreshDevices();
        assertEquals(chain.getContent().getDevices(), processor.getDevices());
        assertEquals(4, processor.getDevices().size());
        // Routing sees a slot a device of the chain.
        assertEquals(chain.getContent().getDevices(), track.getDeviceChain().getSlots().stream().map(DeviceSlot::getDevice).toList());

        // A track with no chain refreshes with no devices.
        final SlotTrack audio = (SlotTrack) app.getProjectTracks().getRootGroup().getMainTrack(0);
        audio.refreshDevices();
        assertTrue(((TrackProcessor) audio.getLayerSelector().getProcessor()).getDevices().isEmpty());
        assertTrue(audio.getDeviceChain().getSlots().isEmpty());
    }
}
