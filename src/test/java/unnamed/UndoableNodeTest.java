/*
 * Checks how node settings record undoable changes in a document's undo recorder. Nested
 * begin/commit pairs merge into one step, and a change whose setter throws still ends its step, so
 * later changes stay separate. A second test checks that reading a document creates a driver only
 * when the settings have none. That driver is wired back to the settings through the host's driver
 * field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.serial.DocumentReader;


import org.junit.jupiter.api.Test;

class UndoableNodeTest {
    /**
     * Shared by every Settings instance through getHost; the loading test expects each driver's
     * parent setting to be this host's driver field.
     */
    private static final NodeHost HOST = new NodeHost("test_settings", 0);

    /** Settings whose driver factory counts its calls. */
    private static class Settings extends NodeSettings {
        /**
         * Counts createDriver calls so the tests can tell whether reading or initializing made a
         * new driver.
         */
        int driversCreated;

        @Override
        public NodeHost getHost() {
            return HOST;
        }

        @Override
        protected NodeDriver createDriver() {
            driversCreated++;
            return new NodeDriver();
        }

        @Override
        public NodeSettings getSettings() {
            return this;
        }

        @Override
        protected void onRemove() {
        }
    }

    @Test
    void nestedStepsCloseOnlyWhatTheyOpenedAndAThrowingChangeIsClosed() {
        final TrackDocument document = new TrackDocument(1);
        final UndoRecorder recorder = document.getUndoRecorder();
        final Settings first = new Settings();
        final Settings second = new Settings();
        // Both settings join the same document, so the single undo below can revert changes to
        // both of them.
        first.setParent(null, document);
        second.setParent(null, document);

        recorder.begin("Activate both");
        first.setActivated(true);
        // An inner begin with no label, committed at once, must not close the outer step: the
        // second activation still lands in "Activate both".
        recorder.begin(null);
        recorder.commit();
        second.setActivated(true);
        recorder.commit();
        assertEquals("Activate both", recorder.getUndoLabel());
        recorder.undo();
        assertFalse(first.isActivated());
        assertFalse(second.isActivated());
        // One undo reverted both activations and left nothing more to undo.
        assertFalse(recorder.canUndo());

        // A change whose setter throws is still closed, so the next change is a step of its own.
        final MainTrack track = document.getRootGroup().addMainTrack("Audio 1");
        final TransactionRecorder transaction = TransactionRecorder.getFor(track);
        final FeatureDescriptor failing = new PropertyField<AbstractObservableItem>("failing", 0, null,
            AbstractObservableItem::isSelected, (item, value) -> {
                item.setSelectedDirect((Boolean) value);
                if ((Boolean) value)
                    throw new IllegalStateException("refused");
            });
        // The setter selects the track before throwing, so the track stays selected and that
        // change is kept as a step.
        assertThrows(IllegalStateException.class, () -> transaction.recordEvent(failing, track, true));
        first.setActivated(true);
        // The first undo reverts only the activation, which shows it was not folded into the
        // failed change; the second undo then reverts the selection.
        recorder.undo();
        assertFalse(first.isActivated());
        assertTrue(track.isSelected());
        recorder.undo();
        assertFalse(track.isSelected());

        // A first-commit setter that throws between its begin and its end: the next change is a step of its own.
        assertThrows(AssertionError.class, () -> track.setUuid(null));
        // The setUuid call above failed with an AssertionError part way through its step; arming
        // and activating must still be recorded as separate steps.
        track.setArmed(true);
        second.setActivated(true);
        // Undo reverts only the activation and leaves the track armed, so the two changes did not
        // merge.
        recorder.undo();
        assertFalse(second.isActivated());
        assertTrue(track.isRecordArmed());
    }

    @Test
    void loadingCreatesTheDriverOnlyWhenTheDocumentHadNone() throws Exception {
        // A reader whose read does nothing, so the settings find no driver in it.
        final DocumentReader emptyDocument = target -> { };
        final Settings loaded = new Settings();
        loaded.read(emptyDocument);
        assertEquals(1, loaded.driversCreated);
        assertSame(loaded, loaded.getDriver().getParent());
        assertSame(HOST.driverField(), loaded.getDriver().getParentSetting());
        // A second read finds the driver made by the first read and creates none.
        loaded.read(emptyDocument);
        assertEquals(1, loaded.driversCreated);

        final Settings created = new Settings();
        // initialize makes the driver up front, and the later read keeps that same instance.
        created.initialize();
        final NodeDriver driver = created.getDriver();
        created.read(emptyDocument);
        assertSame(driver, created.getDriver());
        assertEquals(1, created.driversCreated);
    }
}
