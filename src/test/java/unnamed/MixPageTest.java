/*
 * Drives the Mix page of a fully started application through the window's press, drag, click,
 * popup and key dispatch, then checks what the gestures leave in the track document, in each
 * track's mixer and in the undo history. Before each test, openTheMixPage opens the window and
 * clicks the second tab. The page's strip layout, matched by the x and y helpers, decides where
 * each gesture lands. editUndo reads and runs the first Edit menu entry, so each step's undo name
 * is checked along with its effect, and checkTracksAndMixers runs after structural changes to
 * confirm that tracks and mixers still hold their invariants.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ArrangePage;
import com.drarovan.flt.app.MixPage;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.UndoHistory;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The Mix page of the window the start builds, driven through the window's own dispatch; undo through the Edit menu.
class MixPageTest
{
    /**
     * Height in pixels of a normal strip row; SEND_ROW is the shorter height of the send rows and
     * of the row that adds a send.
     */
    private static final double ROW = 20;
    private static final double SEND_ROW = 16;

    /**
     * These are set afresh before each test by openTheMixPage, so no test sees another's windows
     * or changes.
     */
    private Application app;
    private ProjectWindow window;
    private TrackDocument document;
    private GroupTrackNode root;
    private MixPage mix;
    private Rectangle2D page;

    @BeforeEach
    void openTheMixPage()
    {
        app = Application.create();
        StartSteps.openWindow(app);
        window = app.getProjectWindow();
        document = app.getProjectTracks();
        root = document.getRootGroup();
        // Tab 1 is the Mix page; clicking its centre selects it, and the cast below fails if
        // another page ends up selected.
        final Rectangle2D tab = window.getTabBounds(1);
        window.click(tab.getCenterX(), tab.getCenterY());
        mix = (MixPage) window.getSelectedPage();
        page = window.getPageBounds();
    }

    private SlotTrack track(String name)
    {
        // Finds a strip's track by its shown name; orElseThrow makes a misspelt or missing name
        // fail the test at once.
        return mix.getTracks().stream().filter(t -> t.getName().equals(name)).findFirst().orElseThrow();
    }

    // Window coordinates of a row of a track's strip: rows 0 to 2 are name, mute and output; then a row a send,
    // the row that adds one, pan, volume and the meter.
    private double x(SlotTrack track)
    {
        // Strips are 100 pixels wide in page order and 10 pixels in lands inside one, so the third
        // strip is hit at the page's x plus 210.
        return page.getX() + mix.getTracks().indexOf(track) * 100 + 10;
    }

    private double y(SlotTrack track, int row)
    {
        final int sends = track.getMixer().getItems().size();
        // Rows from 3 on move down by one SEND_ROW per send. For example, volume (row 5) on a
        // track with one send is 60 + 16 + 20 + 16 + 5 = 117 below the page top, the add-send row
        // (row 3) is 60 + 16 + 5 = 81, and subtracting SEND_ROW from row 3 gives the last send
        // row.
        return page.getY() + (row <= 3 ? row * ROW : 3 * ROW + SEND_ROW + (row - 4) * ROW) + sends * (row >= 3 ? SEND_ROW : 0) + 5;
    }

    private void popupMenu(SlotTrack track, String item)
    {
        // Right-clicking the name row opens the track's context menu, and chooseMenuItem then
        // picks an entry by its label.
        window.popup(x(track), y(track, 0), KeyModifiers.NONE);
        window.chooseMenuItem(item);
    }

    /**
     * The first label of a freshly filled Edit menu is the undo entry, named after the latest
     * step; running its action undoes that step, and returning the label lets a test check which
     * step it was.
     */
    private String editUndo()
    {
        final ContextMenu menu = new ContextMenu();
        window.populateEditMenu(menu);
        final String label = menu.getLabels().get(0);
        menu.getAction(label).run();
        return label;
    }

    private void checkTracksAndMixers() throws InvariantFailedException
    {
        for (SlotTrack track : mix.getTracks())
        {
            // Both checks throw InvariantFailedException on a broken track or mixer, which fails
            // the calling test.
            track.validateState();
            track.getMixer().checkInvariants();
        }
    }

    @Test
    void aStripPerTrackWhoseVolumeAndPanDragsAreOneStepEachAndWhoseMeterFollows() throws InvariantFailedException
    {
        // The strips include Audio 2 and Group 1 Master, which the root's main-track list in the
        // next test leaves out, so the page shows tracks nested in groups as well.
        assertEquals(List.of("Audio 1", "Instrument 1", "Group 1", "Audio 2", "Group 1 Master", "FX 1", "Master"),
                     mix.getTracks().stream().map(SlotTrack::getName).toList());
        checkTracksAndMixers();
        final SlotTrack audio = track("Audio 1");
        final List<Object> heard = new ArrayList<>();
        // Records each value the meter view reports, so the count below shows how many changes it
        // heard.
        mix.getMeter(audio).getView().addValueListener(heard::add);

        // A press, two 25-pixel drags and a release on the volume row take the volume from 1.0 to
        // 1.5; the undo at the end shows that the whole drag is one step.
        window.press(x(audio), y(audio, 5), KeyModifiers.NONE);
        window.drag(x(audio) + 25, y(audio, 5), KeyModifiers.NONE);
        window.drag(x(audio) + 50, y(audio, 5), KeyModifiers.NONE);
        window.release(x(audio) + 50, y(audio, 5), KeyModifiers.NONE);
        assertEquals(1.5, (Double) audio.getMixer().getPrimaryPort().getValue(), 1e-9);
        // The meter's value is the volume, heard once a change; its level is filled three quarters of the way.
        assertEquals(1.5, mix.getMeter(audio).getView().getPrimaryValue(), 1e-9);
        // Two drag moves make two changes, and each is heard exactly once.
        assertEquals(2, heard.size());
        final int meterY = (int) y(audio, 6);
        // One of these two points on the meter row is inside the filled part and the other past
        // it, so their colours differ.
        assertNotEquals(app.getWindowImage().getRGB((int) x(audio) + 60, meterY), app.getWindowImage().getRGB((int) x(audio) + 85, meterY));

        // The count is taken before the pan drag so the check below can see exactly one refresh
        // from its first move.
        final int refreshed = audio.getRefreshCount();
        window.press(x(audio), y(audio, 4), KeyModifiers.NONE);
        window.drag(x(audio) + 10, y(audio, 4), KeyModifiers.NONE);
        // The track's change watcher refreshes it when the pan under its mixer, a tracked parent, changes.
        assertEquals(refreshed + 1, audio.getRefreshCount());
        window.release(x(audio) + 10, y(audio, 4), KeyModifiers.NONE);
        // The editor's third control row holds a strip whose first control is bound to the same
        // pan port that the drag changed.
        assertSame(audio.getMixer().getSecondaryPort(), ((ControlStrip) ((ControlRow) mix.getEditor(audio).getControls().getControls().get(2))
            .getControls().get(0)).getBoundValue());
        // Pan is the mixer's ranged parameter: 2 a pixel across its -100 to 100, kept within them.
        assertEquals(20, audio.getMixer().getSecondaryPort().getValue());
        window.press(x(audio), y(audio, 4), KeyModifiers.NONE);
        window.drag(x(audio) - 90, y(audio, 4), KeyModifiers.NONE);
        window.release(x(audio) - 90, y(audio, 4), KeyModifiers.NONE);
        // A 90-pixel drag left would take pan from 20 to 20 - 180 = -160, which is held at the
        // -100 limit.
        assertEquals(-100, audio.getMixer().getSecondaryPort().getValue());
        // The two pan drags undo one at a time, back through 20 to 0, and then the volume drag, so
        // each gesture was a single step.
        assertEquals("Undo Edit Audio 1", editUndo());
        assertEquals(20, audio.getMixer().getSecondaryPort().getValue());
        assertEquals("Undo Edit Audio 1", editUndo());
        assertEquals(0, audio.getMixer().getSecondaryPort().getValue());
        assertEquals("Undo Change volume", editUndo());
        assertEquals(1.0, audio.getMixer().getPrimaryPort().getValue());
        // The volume port refuses a value that is not a number.
        assertThrows(IllegalArgumentException.class, () -> audio.getMixer().getPrimaryPort().setValue("very loud"));
    }

    @Test
    void theTrackMenuRemovesMovesDuplicatesAndMutesEachAsOneStep() throws InvariantFailedException
    {
        final SlotTrack audio = track("Audio 1");
        // Duplicate inserts the copy right after the original, with the original's one send.
        popupMenu(audio, "Duplicate track");
        final SlotTrack copy = track("Audio 1 copy");
        // getMainTracks lists only the root's direct tracks, so the tracks inside Group 1 are not
        // here.
        assertEquals(List.of("Audio 1", "Audio 1 copy", "Instrument 1", "Group 1"), names(root.getMainTracks()));
        assertEquals(1, copy.getMixer().getItems().size());
        checkTracksAndMixers();
        assertEquals("Undo Duplicate Audio 1", editUndo());
        assertEquals(List.of("Audio 1", "Instrument 1", "Group 1"), names(root.getMainTracks()));

        // Move down swaps Audio 1 with the main track after it.
        popupMenu(audio, "Move down");
        assertEquals(List.of("Instrument 1", "Audio 1", "Group 1"), names(root.getMainTracks()));
        assertEquals("Undo Move Audio 1", editUndo());
        assertEquals(List.of("Audio 1", "Instrument 1", "Group 1"), names(root.getMainTracks()));

        // The mixer's mute switch follows the track's mute, and the meter the switch.
        popupMenu(audio, "Mute");
        assertTrue(audio.isMuted());
        assertTrue(audio.getMixer().getTertiaryPort().isOn());
        // While muted, the meter's level is 0.
        assertEquals(0.0, mix.getMeter(audio).getView().getLevel());
        // Clicking the mute row turns the mixer's mute switch off as a step of its own; the first
        // undo turns it back on, and the second undoes the menu's Mute.
        window.click(x(audio), y(audio, 1));
        assertFalse(audio.getMixer().getTertiaryPort().isOn());
        assertEquals("Undo Change muted", editUndo());
        assertTrue(audio.getMixer().getTertiaryPort().isOn());
        editUndo();
        assertFalse(audio.isMuted());
        assertFalse(audio.getMixer().getTertiaryPort().isOn());

        // Removing the effect track takes the sends to it; undo brings both back.
        final SlotTrack effect = track("FX 1");
        popupMenu(effect, "Remove track");
        // FX 1 is the only effect track at this point, so the count drops to 0.
        assertEquals(0, root.getEffectTrackCount());
        assertEquals(0, audio.getMixer().getItems().size());
        checkTracksAndMixers();
        assertEquals("Undo Remove FX 1", editUndo());
        assertSame(effect, root.getEffectTrack(0));
        assertSame(effect, ((Send) audio.getMixer().getItems().get(0)).getTarget());
        checkTracksAndMixers();
        // Once every step above is undone nothing is left to undo, so each gesture added exactly
        // one entry.
        assertFalse(UndoHistory.get().getRecorder().canUndo());
    }

    @Test
    void audioFilesFromTheTrackMenuAreOneStepAndWhatCannotBeLoadedIsTold(@TempDir Path dir) throws IOException
    {
        // File sizes are whole beats of the decoder's bytes per beat, four for kick and two for
        // snare, so clip lengths are known.
        final File kick = Files.write(dir.resolve("kick.wav"), new byte[(int) (AudioFileDecoder.BYTES_PER_BEAT * 4)]).toFile();
        final File snare = Files.write(dir.resolve("snare.wav"), new byte[(int) (AudioFileDecoder.BYTES_PER_BEAT * 2)]).toFile();
        final SlotTrack audio = track("Audio 1");
        window.setFileChooser((title, save) -> kick);
        popupMenu(audio, "Insert audio files...");
        window.setFileChooser((title, save) -> snare);
        popupMenu(audio, "Insert audio files...");
        // The second file is placed at beat 4, straight after the four-beat kick clip.
        assertEquals(List.of(0.0, 4.0), audio.getArrangerClips().stream().map(TrackClip::getStart).toList());
        // The chooser still returns snare, which lands in the track's first launcher slot.
        popupMenu(audio, "Insert audio files into slots...");
        assertEquals("snare", audio.getChildAt(0).getClip().getName());
        // The two undos remove the launcher clip and then the snare arranger clip, leaving only
        // kick.
        assertEquals("Undo Insert launcher clip from file", editUndo());
        assertEquals("Undo Insert clip from file on arranger", editUndo());
        assertEquals(1, audio.getArrangerClips().size());

        window.setFileChooser((title, save) -> dir.resolve("missing.wav").toFile());
        popupMenu(audio, "Insert audio files...");
        // A file that can't be loaded opens a menu with a title and the message, instead of
        // failing silently.
        assertEquals(List.of("Insert audio files", "Could not load files"), window.getOpenMenu().getLabels());

        // A clip with no empty slot left is told, and not inserted.
        for (int i = 0; i < audio.getChildCount(); i++)
            audio.getChildAt(i).setClip(new TrackClip("full", 0, 1));
        window.setFileChooser((title, save) -> kick);
        popupMenu(audio, "Insert audio files into slots...");
        // With every one of the eight slots filled, the next index, 8, is past the end, and the
        // message names it with the track.
        assertEquals(List.of("Insert audio files", "No slot 8 on Audio 1"), window.getOpenMenu().getLabels());

        // Files picked together, one a track, past the group's last track make a new one; all is one step, undone with it.
        window.setFileChooser(new ProjectWindow.FileChooser()
        {
            @Override
            public File choose(String title, boolean save)
            {
                return null;
            }

            @Override
            public File[] chooseAll(String title)
            {
                return new File[] {kick, snare, kick};
            }
        });
        popupMenu(track("Instrument 1"), "Insert audio files, one a track...");
        // Only one new main track, Track 4, appears, and the single undo below removes it along
        // with the clips.
        assertEquals(List.of("Audio 1", "Instrument 1", "Group 1", "Track 4"), names(root.getMainTracks()));
        assertEquals("Undo Insert clip from file on arranger", editUndo());
        assertEquals(List.of("Audio 1", "Instrument 1", "Group 1"), names(root.getMainTracks()));
    }

    @Test
    void theOutputMenuListsTheHardwareTheMasterAndTheGroupsAndRoutesTheTrack()
    {
        final SlotTrack audio = track("Audio 1");
        assertEquals("Master", audio.getOutput().getName());
        window.click(x(audio), y(audio, 2));
        final List<String> labels = window.getOpenMenu().getLabels();
        // Master appears twice, once as an audio output and once as a track, and Audio 1 is not
        // offered as a target for itself.
        assertEquals(List.of("None", "Audio Outputs", "Master", "Out 1/2", "Out 3/4", "Out 5/6", "Note Outputs", "MIDI Out 1",
                             "Audio to Tracks", "Instrument 1", "Group 1", "FX 1", "Master"), labels.subList(0, 13));
        window.chooseMenuItem("Out 3/4");
        // A hardware output is the node of a hardware audio destination over the set-up's sound port.
        final HardwareAudioDestinationNode out = (HardwareAudioDestinationNode) audio.getOutput();
        assertEquals("Out 3/4", out.getPort().getName());
        assertSame(HardwareAudioDestination.INSTANCE, out.getNodeType());
        // createContext returns the same object the node reports as its device.
        assertSame(out.createContext(), out.getDevice());
        window.click(x(audio), y(audio, 2));
        window.chooseMenuItem("Audio 2");
        assertEquals("Audio 2", audio.getOutput().getName());
        // The route is one named step, and the second undo reverts the Out 3/4 choice back to
        // Master.
        assertEquals("Undo Route Audio 1 to Audio 2", editUndo());
        editUndo();
        assertEquals("Master", audio.getOutput().getName());
    }

    @Test
    void aSendAddedAndRemovedOnAStripIsOneStepAndTheMixersKeepTheirInvariants() throws InvariantFailedException
    {
        final SlotTrack audio = track("Audio 1");
        // Clicking the add-send row makes a new effect track, FX 2; Instrument 1's strip, which
        // had sends, gets a second one, while Audio 2, which had none, stays at none.
        window.click(x(audio), y(audio, 3));
        assertEquals(List.of("FX 1", "FX 2"), names(root.getEffectTracks()));
        assertEquals(2, track("Instrument 1").getMixer().getItems().size());
        assertEquals(0, track("Audio 2").getMixer().getItems().size());
        checkTracksAndMixers();
        // Undo leaves Audio 1 with its single send, and redo restores both.
        assertEquals("Undo Add send FX 2", editUndo());
        assertEquals(1, audio.getMixer().getItems().size());
        checkTracksAndMixers();
        UndoHistory.get().redo();
        // After redo the mixer's first child is the send slot holding both sends.
        assertEquals(2, ((MixerSendSlot) audio.getMixer().getChild(0)).getSends().size());

        // One SEND_ROW above the add-send row is the last send row, the send to FX 2.
        window.popup(x(audio), y(audio, 3) - SEND_ROW, KeyModifiers.NONE);
        window.chooseMenuItem("Remove send to FX 2");
        // Removing the send to FX 2 also removes FX 2 from the effect tracks, and undo brings both
        // back.
        assertEquals(List.of("FX 1"), names(root.getEffectTracks()));
        checkTracksAndMixers();
        editUndo();
        assertEquals(2, audio.getMixer().getItems().size());
        checkTracksAndMixers();
    }

    @Test
    void aSceneMovedRemovedOrInsertedFromItsRowReachesEveryTrackAsOneStep() throws InvariantFailedException
    {
        final SlotTrack audio = track("Audio 1");
        final SlotTrack nested = track("Audio 2");
        final LauncherSlot first = audio.getChildAt(0);
        final LauncherSlot nestedFirst = nested.getChildAt(0);
        // scenesTop plus 5 lands in the first scene row, whose rows are 14 pixels tall.
        window.popup(x(audio), page.getY() + mix.scenesTop() + 5, KeyModifiers.NONE);
        window.chooseMenuItem("Move scene down");
        // Moving a scene moves the slot objects themselves, so the same slot is now at index 1 on
        // a top-level track and on one nested in a group.
        assertSame(first, audio.getChildAt(1));
        assertSame(nestedFirst, nested.getChildAt(1));
        checkTracksAndMixers();
        assertEquals("Undo Reorder Scenes", editUndo());
        assertSame(first, audio.getChildAt(0));
        assertSame(nestedFirst, nested.getChildAt(0));
        checkTracksAndMixers();

        // A scene removed, its slot's clip with it, and one inserted reach every track; each undoes.
        first.setClip(new TrackClip("kick", 0, 4));
        window.popup(x(audio), page.getY() + mix.scenesTop() + 5, KeyModifiers.NONE);
        window.chooseMenuItem("Remove scene");
        // Removing one of the eight scenes leaves seven slots on every track, and Audio 1's slot
        // map empties because its clip's slot went with the scene.
        assertEquals(7, nested.getChildCount());
        assertTrue(audio.slotItems.isEmpty());
        checkTracksAndMixers();
        assertEquals("Undo Remove Scene", editUndo());
        assertSame(first, audio.getChildAt(0));
        // Undo restores both the slot and its entry in the slot map.
        assertEquals(List.of(first), List.copyOf(audio.slotItems.keySet()));
        window.popup(x(nested), page.getY() + mix.scenesTop() + 5, KeyModifiers.NONE);
        window.chooseMenuItem("Insert scene");
        // Inserting at the first row puts the new slot in front, so Audio 1 has 9 and the old
        // first slot moves to index 1.
        assertEquals(9, audio.getChildCount());
        assertSame(first, audio.getChildAt(1));
        checkTracksAndMixers();
        assertEquals("Undo Insert Scene", editUndo());
        // After the undo every track is back to eight slots, shown here on Master.
        assertEquals(8, track("Master").getChildCount());

        // The clip copied on the Arrange page pastes into the slot of a scene row, as one step.
        final Rectangle2D arrangeTab = window.getTabBounds(0);
        window.click(arrangeTab.getCenterX(), arrangeTab.getCenterY());
        final ArrangePage arrange = (ArrangePage) window.getPage("Arrange");
        final Rectangle2D lane = arrange.getLaneBounds(track("Instrument 1"));
        // Clicking one beat into the Instrument 1 lane selects the clip there, and primary-C
        // copies it.
        window.click(page.getX() + lane.getX() + arrange.getPixelsPerBeat(), page.getY() + lane.getCenterY());
        window.key(KeyEvent.VK_C, 'c', KeyModifiers.PRIMARY);
        final Rectangle2D mixTab = window.getTabBounds(1);
        window.click(mixTab.getCenterX(), mixTab.getCenterY());
        // Two 14-pixel rows below the scenes top is the third scene row, whose slot is at index 2.
        window.popup(x(nested), page.getY() + mix.scenesTop() + 2 * 14 + 5, KeyModifiers.NONE);
        window.chooseMenuItem("Paste clip");
        assertEquals("Clip 1", nested.getChildAt(2).getClip().getName());
        assertEquals("Undo Paste Clip", editUndo());
        assertTrue(nested.getChildAt(2).isEmpty());
    }

    /**
     * Every element is cast to SlotTrack, so this helper suits only lists of tracks.
     */
    private static List<String> names(List<?> tracks)
    {
        return tracks.stream().map(t -> ((SlotTrack) t).getName()).toList();
    }
}
