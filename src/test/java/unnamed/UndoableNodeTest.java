package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UndoableNodeTest {
    private static final NodeHost HOST = new NodeHost("test_settings", 0);

    /** Settings whose removal marks them removed; its driver factory counts its calls. */
    private static class Settings extends NodeSettings {
        boolean removed;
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
            removed = true;
        }
    }

    @AfterEach
    void stopRecording() {
        UndoRecorder.setCurrent(null);
    }

    @Test
    void activationAndRemovalAreUndoneAndRedoneThroughTheRecorder() {
        final UndoRecorder recorder = new UndoRecorder();
        UndoRecorder.setCurrent(recorder);
        final Settings settings = new Settings();
        final List<Object> heard = new ArrayList<>();
        settings.addActivatedListener(heard::add);

        settings.setActivated(true);
        settings.remove();
        assertTrue(settings.isActivated());
        assertTrue(settings.removed);
        assertEquals(2, recorder.getSteps().size());
        final Object[] activation = recorder.getSteps().get(0).get(0);
        assertTrue(activation[0] instanceof BooleanRef);
        assertSame(HOST.activatedField(), ((BooleanRef) activation[0]).getSetting());
        assertEquals(Boolean.TRUE, activation[1]);

        recorder.undo();
        assertFalse(settings.removed);
        assertTrue(settings.isActivated());
        recorder.undo();
        assertFalse(settings.isActivated());
        recorder.redo();
        recorder.redo();
        assertTrue(settings.isActivated());
        assertTrue(settings.removed);
        assertEquals(Arrays.asList(true), heard);

        // Without a recorder the change is applied and nothing is recorded.
        UndoRecorder.setCurrent(null);
        settings.setActivated(false);
        assertFalse(settings.isActivated());
        assertEquals(2, recorder.getSteps().size());
    }

    @Test
    void aParentNodesNameIsUndoneThroughTheRecorder() {
        final UndoRecorder recorder = new UndoRecorder();
        UndoRecorder.setCurrent(recorder);
        final AbstractParentNode node = new AbstractParentNode() {
            @Override
            public ChildTypeInfo getNode() {
                return ValueNodeType.INSTANCE;
            }

            @Override
            public AvailIdSet getTypeInfo() {
                return ValueNodeType.INSTANCE;
            }
        };
        final List<Object> heard = new ArrayList<>();
        node.addValueListener(heard::add);
        node.setName("drums");
        node.setActive(true);
        recorder.undo();
        assertFalse(node.isActive());
        assertEquals("drums", node.getName());
        recorder.undo();
        assertEquals("", node.getName());
        recorder.redo();
        assertEquals("drums", node.getName());
        assertEquals(Arrays.asList("drums"), heard);
    }

    @Test
    void loadingCreatesTheDriverOnlyWhenTheDocumentHadNone() throws Exception {
        final DocumentReader emptyDocument = target -> { };
        final Settings loaded = new Settings();
        loaded.read(emptyDocument);
        assertEquals(1, loaded.driversCreated);
        assertSame(loaded, loaded.getDriver().getParent());
        assertSame(HOST.driverField(), loaded.getDriver().getParentSetting());
        loaded.read(emptyDocument);
        assertEquals(1, loaded.driversCreated);

        final Settings created = new Settings();
        created.initialize();
        final NodeDriver driver = created.getDriver();
        created.read(emptyDocument);
        assertSame(driver, created.getDriver());
        assertEquals(1, created.driversCreated);
    }
}
