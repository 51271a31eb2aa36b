/*
 * Runs the start's steps up to buildProjectTracks on a fresh Application and checks the resulting
 * track tree. Scene inserts, removals and reorders made on the root group must reach tracks nested
 * inside main track 2. Failed and successful edits must each leave exactly the undo steps
 * expected, and the float_core module must hold the track widget types. validateAll calls
 * validateState on both levels after each edit, so a change that reaches one track but not its
 * siblings throws InvariantFailedException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The start's tracks: scenes of a group reach all its tracks, slot items, and the types their widgets register.
class ProjectTracksTest
{
    private Application app;
    private GroupTrackNode root;
    private GroupTrackNode group;

    @BeforeEach
    void buildTheTracks()
    {
        app = Application.create();
        StartSteps.run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks");
        root = app.getProjectTracks().getRootGroup();
        // The cast relies on main track 2 of the root being a group whose main track 0 is an
        // ordinary track with slots.
        group = (GroupTrackNode) root.getMainTrack(2);
    }

    private void validateAll() throws InvariantFailedException
    {
        for (Object track : root.getChildren())
            ((AbstractTrack) track).validateState();
        for (Object track : group.getChildren())
            ((AbstractTrack) track).validateState();
    }

    @Test
    void scenesInsertedRemovedAndReorderedOnTheRootReachEveryTrackInIt() throws InvariantFailedException
    {
        final AbstractTrack nested = group.getMainTrack(0);
        final LauncherSlot first = (LauncherSlot) nested.getChildAt(0);
        // Removing scene 7 on the root leaves the nested track with 7 slots, which shows the
        // removal travelled into the group.
        root.removeSceneAt(7);
        assertEquals(7, nested.getChildCount());
        validateAll();
        // After moving index 0 to position 3, the slot that was first sits at index 2.
        root.notifyIndices(new int[] {0}, 3);
        assertSame(first, nested.getChildAt(2));
        validateAll();
        // Inserting two scenes at the front takes the group's master track from the 7 slots left
        // by the removal to 9.
        root.insertIndices(new int[] {0, 1}, 0);
        assertEquals(9, group.getMasterTrack().getChildCount());
        validateAll();
    }

    @Test
    void aFailedReorderClosesItsStepAndSlotItemsFollowTheClips()
    {
        final SlotTrack audio = (SlotTrack) root.getMainTrack(0);
        final UndoRecorder undo = app.getProjectTracks().getUndoRecorder();
        undo.clear();
        // The reorder with an out-of-range index throws. The mute that follows is then the only
        // step, so one undo clears it and nothing is left to undo.
        assertThrows(IndexOutOfBoundsException.class, () -> audio.notifyIndices(new int[] {99}, 0));
        audio.setMuted(true);
        undo.undo();
        assertFalse(audio.isMuted());
        assertFalse(undo.canUndo());

        final TrackClip clip = new TrackClip("a", 0, 4);
        // slotItems maps each slot to the SlotItem holding its clip. Setting the same clip on slot
        // 2 moves the entry off slot 1 and leaves slot 2 as the only key.
        audio.getChildAt(1).setClip(clip);
        assertSame(clip, ((SlotItem) audio.slotItems.get(audio.getChildAt(1))).getClip());
        audio.getChildAt(2).setClip(clip);
        assertEquals(List.of(audio.getChildAt(2)), List.copyOf(audio.slotItems.keySet()));
        assertTrue(audio.isAllValid());
        // Removing scene 2 removes the slot that held the clip, and its item goes with it.
        root.removeSceneAt(2);
        assertTrue(audio.slotItems.isEmpty());
    }

    @Test
    void copyIsOneStepAndAMixerUnderTheProjectsParameterSourceRepairsItsSends() throws InvariantFailedException
    {
        final SlotTrack audio = (SlotTrack) root.getMainTrack(0);
        final UndoRecorder undo = app.getProjectTracks().getUndoRecorder();
        undo.clear();
        // copy selects both the track and the root group in a single undo step, which one undo
        // reverses completely.
        audio.copy();
        assertTrue(audio.isSelected());
        assertTrue(root.isSelected());
        undo.undo();
        assertFalse(audio.isSelected());
        assertFalse(root.isSelected());
        assertFalse(undo.canUndo());

        final TrackMixer mixer = audio.getMixer();
        final Send send = (Send) mixer.getItems().get(0);
        // Removing the send for its target breaks the mixer's invariants. repairSends restores
        // them and puts back a first send aimed at the root's effect track 0.
        mixer.removeSendFor(root, send.getTarget());
        assertThrows(AssertionError.class, mixer::checkInvariants);
        mixer.repairSends();
        mixer.checkInvariants();
        assertSame(root.getEffectTrack(0), ((Send) mixer.getItems().get(0)).getTarget());
    }

    @Test
    void theTrackWidgetTypesAreRegisteredWithTheirNamesIdsAttributesAndItems()
    {
        final FeatureModule core = app.getModuleRegistry().get("float_core");
        assertSame(TrackPropertiesWidget.INSTANCE, core.getType("track_or_track_group_properties_widget"));
        assertEquals(3225, TrackPropertiesWidget.INSTANCE.getId());
        assertEquals(Boolean.TRUE, TrackPropertiesWidget.INSTANCE.getProperties().getAttribute("not_engine"));
        assertEquals(Boolean.TRUE, MeterPanelItemWidget.INSTANCE.getItemWidget().getAttribute("not_engine"));
        assertSame(PlayerTrackArrangementWidgetType.INSTANCE, core.getType("player_track_arrangement_widget"));
        final PlayerTrackArrangementNode node = (PlayerTrackArrangementNode) PlayerTrackArrangementWidgetType.INSTANCE.createBinding();
        assertSame(node, node.getNode());

        final TrackLayerControlWidget control = (TrackLayerControlWidget) core.getType("track_or_track_group_layer_control_widget");
        assertEquals(2986, control.getId());
        control.setItems(List.of("a", "b"));
        assertEquals(List.of("a", "b"), control.getItems());
        // onActivate discards the items set just before it and restores DEFAULT_ITEMS.
        control.onActivate();
        assertEquals(ControlWidgetBase.DEFAULT_ITEMS, control.getItems());
    }

    @Test
    void aMeterItemsValuesAreTheStatesFourValuesAndAnUnknownIdIsRefused()
    {
        final ParameterView meter = (ParameterView) MeterPanelItemWidget.INSTANCE.createBinding();
        final List<Object> heard = new java.util.ArrayList<>();
        meter.addValueListener(heard::add);
        // Three applications reach the listener only once, and the second of them repeats the
        // first value for the same id. Id 8741 feeds the primary value and 8744 the quaternary,
        // and an id outside the item's values is refused with IllegalArgumentException.
        MeterPanelItemWidget.INSTANCE.applyValue(meter, 8741, 0.8);
        MeterPanelItemWidget.INSTANCE.applyValue(meter, 8741, 0.8);
        MeterPanelItemWidget.INSTANCE.applyValue(meter, 8744, 2.0);
        assertEquals(0.8, meter.getPrimaryValue());
        assertEquals(2.0, MeterPanelItemWidget.INSTANCE.loadValue(meter, 8744));
        assertEquals(2.0, meter.getQuaternaryValue());
        assertEquals(1, heard.size());
        assertThrows(IllegalArgumentException.class, () -> MeterPanelItemWidget.INSTANCE.loadValue(meter, 4242));
    }

    @Test
    void theReadOnlyDetailEditorShowsTheCursorTrack()
    {
        // The editor is created only after the openBrowser step. Its lines describe the cursor
        // track as the start leaves it.
        StartSteps.run(app, "openBrowser");
        final ReadOnlyDetailEditor editor = ReadOnlyDetailEditor.create();
        assertEquals(List.of("Instrument 1", "Output: Master", "Volume 1.00, pan 0"), editor.getLines());
    }
}
