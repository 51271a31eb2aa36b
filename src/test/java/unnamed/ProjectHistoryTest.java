/*
 * Drives a freshly started application and its project window to check undo and redo. Before every
 * test a new application is created, its window opened and the root track group taken. Each test
 * then changes tracks, preferences or window pages and steps back through the global undo history
 * or the Edit menu. editMenu fills and shows the Edit menu and returns its first two labels, which
 * name the step undo or redo would take. The tests rely on the start's layout: main track 0 is a
 * slot track, main track 1 has one arranger clip, the selected device has three chains and the
 * window group three windows.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.ramona.core.UndoHistory;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The project's history and the model bases, on the objects the start builds, undone from the window's Edit menu.
class ProjectHistoryTest
{
    /**
     * Rebuilt before every test by start, so no state carries over between tests.
     */
    private Application app;
    private ProjectWindow window;
    private GroupTrackNode root;

    @BeforeEach
    void start()
    {
        app = Application.create();
        // Opens the project window for the new application; the window and tracks are read only
        // after this.
        StartSteps.openWindow(app);
        window = app.getProjectWindow();
        root = app.getProjectTracks().getRootGroup();
    }

    /** Opens the Edit menu, as its toolbar button does, and gives the labels of its two history items. */
    private List<String> editMenu()
    {
        final ContextMenu menu = new ContextMenu();
        window.populateEditMenu(menu);
        window.showMenu(menu, 0, 0);
        return menu.getLabels().subList(0, 2);
    }

    @Test
    void theStartsProjectCannotBeUndoneAway()
    {
        assertSame(app.getProjectTracks().getUndoHistory(), UndoHistory.get());
        // The devices' project records in the same history.
        assertSame(app.getProjectTracks().getUndoRecorder(), ((UndoHost) app.getWorkspace().getDocumentRoot()).getUndoRecorder());
        // Building the start left nothing to undo, so undo returns false and the menu's Undo item
        // is disabled.
        assertFalse(UndoHistory.get().undo());
        final ContextMenu menu = new ContextMenu();
        window.populateEditMenu(menu);
        assertFalse(((MenuItem) menu.find("Undo")).enabledProperty().getBoolValue());
        assertEquals(3, ((ChainSelectorState) app.getWorkspace().getSelectedDevice()).chainCount());
        assertEquals(1, root.getMainTrack(1).getArrangerClips().size());
    }

    @Test
    void anArmedTrackIsUndoneAndRedoneFromTheEditMenuAndItsListenersHearBoth()
    {
        final SlotTrack track = (SlotTrack) root.getMainTrack(0);
        final List<Object> heard = new ArrayList<>();
        track.addRecordArmedListener((ValueListener) heard::add);
        // The track's menu arms it; arming it again to the same value records nothing.
        final ContextMenu menu = new ContextMenu();
        com.drarovan.flt.app.TrackMenu.populate(menu, track);
        window.showMenu(menu, 0, 0);
        window.chooseMenuItem("Arm");
        // The track is already armed, so this call records no step and its listeners hear nothing
        // extra.
        track.setArmed(true);
        assertEquals(List.of("Undo Change record armed", "Redo"), editMenu());
        window.chooseMenuItem("Undo Change record armed");
        assertFalse(track.isRecordArmed());
        assertFalse(UndoHistory.get().canUndo());
        // Redo names the step it redoes, as undo does.
        assertEquals(List.of("Undo", "Redo Change record armed"), editMenu());
        window.chooseMenuItem("Redo Change record armed");
        assertTrue(track.isRecordArmed());
        // Listeners hear the arm, the undo and the redo in order: true, false, true.
        assertEquals(List.of(true, false, true), heard);
    }

    @Test
    void activatingATrackExclusivelyIsOneStepThatUndoesWhole()
    {
        final AbstractTrack audio = root.getMainTrack(0);
        final AbstractTrack instrument = root.getMainTrack(1);
        audio.setSelected(true);
        // The history is cleared after selecting the audio track, so copy's exclusive activation
        // is the only step.
        UndoHistory.get().clear();
        instrument.copy();
        assertFalse(audio.isSelected());
        assertTrue(instrument.isSelected());
        // One undo restores both selections.
        assertTrue(UndoHistory.get().undo());
        assertTrue(audio.isSelected());
        assertFalse(instrument.isSelected());
        assertFalse(UndoHistory.get().canUndo());
    }

    @Test
    void theSessionsPreferencesActivateAndAreRemovedAsUndoableSteps()
    {
        final DispatcherHandle session = app.getProject();
        final PreferencesStore preferences = session.getPreferences();
        assertSame(preferences, preferences.getDriver().getParent());
        preferences.setActivated(true);
        // Activation and removal are two steps, undone in reverse: first the parent comes back,
        // then activation turns off.
        preferences.remove();
        assertNull(preferences.getParent());
        assertTrue(UndoHistory.get().undo());
        assertSame(session, preferences.getParent());
        assertTrue(UndoHistory.get().undo());
        assertFalse(preferences.isActivated());

        // The session's item banks keep their children in order.
        final ItemBank markers = session.getMarker();
        final WindowObject first = new WindowObject();
        final WindowObject second = new WindowObject();
        markers.addChild(second);
        // Index 0 puts first ahead of the earlier added second.
        markers.addChildAt(first, 0);
        assertEquals(List.of(first, second), markers.getChildren());
    }

    @Test
    void theWindowGroupIsItsOwnHandleAndItsWindowsLeaveAndComeBackWithThePages()
    {
        final SlotListView group = app.getWindowGroup();
        assertSame(group, group.getHandle());
        assertSame(group, group.getNode());
        assertSame(group, group.getDelegate());
        assertSame(group, group.clone());
        // The window at index 1 before the page events.
        final WindowObject mix = (WindowObject) group.getChild(1);

        // Removing page 1 drops its window from the group and clears its parent; inserting page 1
        // brings back a window at index 1 bound to that page index.
        app.getPageEvents().fireRemoved(1, 1);
        assertEquals(2, group.getChildCount());
        assertNull(mix.getParent());
        app.getPageEvents().fireInserted(1, 1);
        assertEquals(3, group.getChildCount());
        assertSame(group, group.getChild(1).getParent());
        assertEquals(1, ((WindowObject) group.getChild(1)).getBinding().getIndex());
    }
}
