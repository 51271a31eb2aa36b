/*
 * Checks how a project session builds its components. Create runs every factory and then attaches
 * each component under its own key, in order. A factory that returns null stops attaching at that
 * component. Read fills in only the components a document lacked. The helper lists the 53
 * component getters in the order of their key ids, so each index is also the expected id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.serial.DocumentNode;

import org.junit.jupiter.api.Test;

class ProjectSessionTest {
    /**
     * Reads through the base's getters, so the same list works for sessions built by create, by
     * initialize alone, or by read.
     */
    private static Binding[] components(final AbstractComponentBinder s) {
        return new Binding[] {
            s.getNoteInput(),
            s.getTrackBank(),
            s.getDeviceChain(),
            s.getMixer(),
            s.getTransportControl(),
            s.getArranger(),
            s.getSceneBank(),
            s.getCursorTrack(),
            s.getMasterTrack(),
            s.getBrowser(),
            s.getClipBank(),
            s.getMarker(),
            s.getAutomation(),
            s.getGroove(),
            s.getMeter(),
            s.getTempo(),
            s.getSignature(),
            s.getLoopRange(),
            s.getPinnedDevice(),
            s.getSelection(),
            s.getUndoStack(),
            s.getPreferences(),
            s.getMidiPort(),
            s.getRouting(),
            s.getSendBank(),
            s.getLocator(),
            s.getChannelStrip(),
            s.getLfo(),
            s.getMacroBank(),
            s.getModulator(),
            s.getEnvelope(),
            s.getParameterBank(),
            s.getKeyboard(),
            s.getTuning(),
            s.getControllerSetup(),
            s.getAudioEngine(),
            s.getProjectFile(),
            s.getRenderer(),
            s.getClock(),
            s.getScheduler(),
            s.getCueMarker(),
            s.getStepSequencer(),
            s.getPalette(),
            s.getPianoRoll(),
            s.getStatus(),
            s.getExporter(),
            s.getImporter(),
            s.getTagSet(),
            s.getPlugin(),
            s.getContext(),
            s.getBridge(),
            s.getDispatcher(),
            s.getSessionState()
        };
    }

    @Test
    void createAttachesEveryComponentUnderItsOwnKeyInDeclarationOrder() {
        final DispatcherHandle session = DispatcherHandle.create();
        final Binding[] parts = components(session);
        // The count ties the helper to the full component list, so a getter left out of it fails
        // here.
        assertEquals(53, parts.length);
        for (int i = 0; i < parts.length; i++) {
            assertSame(session, parts[i].getParent());
            // The key id equals the position: the note input, first, sits under id 0, and the
            // session state, last, under id 52.
            assertEquals(i, parts[i].getParentSetting().getId());
        }
        // The tempo's key is the very object the registry hands out.
        assertSame(session.registry().tempoKey(), session.getTempo().getParentSetting());
        // The base has no factory for the launcher; the session makes it.
        assertSame(session, session.getClipLauncher().getParent());
        // The registry's entry for a session is the session itself; its parts are its own.
        assertSame(session, session.asBinding());
        // Clone returns the session itself rather than a copy, just as the registry's entry for a
        // session is the session.
        assertSame(session, session.clone());
        assertSame(session, session.getOwner());
        assertSame(session.getSessionState(), session.getStateStore());
        assertSame(session.registry(), session.getAvailIdSet());
        assertSame(session.registry(), session.getComponentRegistry());
    }

    @Test
    void aMissingComponentFailsAtItsAttachLineAfterTheOnesBeforeIt() {
        final DispatcherHandle session = new DispatcherHandle() {
            @Override
            protected ItemBank createMarker() {
                return null;
            }
        };
        // Initialize fails with a NullPointerException when attaching reaches the marker's null,
        // after every factory has already run.
        assertThrows(NullPointerException.class, session::initialize);
        // Every factory ran first; attaching stopped at the marker.
        assertSame(session, session.getClipBank().getParent());
        assertNull(session.getMarker());
        assertNotNull(session.getAutomation());
        // The automation comes after the marker: its factory ran, so it exists, but it was never
        // attached and has no parent.
        assertNull(session.getAutomation().getParent());
    }

    @Test
    void readCreatesAndAttachesOnlyTheComponentsStillMissing() throws Exception {
        final DispatcherHandle session = new DispatcherHandle();
        // A document node whose body does nothing, so read finds no stored components and must
        // create every one.
        final DocumentNode emptyDocument = target -> { };
        session.read(emptyDocument);
        final Binding[] parts = components(session);
        for (final Binding part : parts)
            assertSame(session, part.getParent());
        final ClipLauncher launcher = session.getClipLauncher();
        assertSame(session, launcher.getParent());
        // A second read keeps every existing component: the launcher and the first and last parts
        // stay the same instances.
        session.read(emptyDocument);
        assertSame(launcher, session.getClipLauncher());
        assertSame(parts[0], session.getNoteInput());
        assertSame(parts[parts.length - 1], session.getSessionState());
    }
}
