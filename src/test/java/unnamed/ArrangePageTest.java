/*
 * Drives the Arrange page end to end. Clicks, drags, wheel turns, keys and menu choices go to the
 * project window at window coordinates, and results are checked on the track model, the undo
 * history and pixels of the rendered window image. Each test starts from a newly created
 * application with the start steps run. Beats and lane fractions are turned into window points
 * through at, which reads the current lane bounds and zoom. Each edit is expected to be one named
 * undo step, which the undo helper reverts through the Edit menu.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ArrangePage;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.widget.core.timeline.renderer.BackgroundRenderer;
import com.drarovan.ramona.core.UndoHistory;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The Arrange page as the start builds it, used through the project window's dispatch at window coordinates.
class ArrangePageTest
{
    private Application app;
    private ProjectWindow window;
    private ArrangePage arrange;
    /**
     * The page rectangle within the window; at adds its origin to the page-relative lane bounds.
     */
    private Rectangle2D page;
    private GroupTrackNode root;
    /**
     * The first arranger clip of main track 1, which most tests move, edit or delete.
     */
    private TrackClip clip;

    /**
     * Runs before each test, building a new application and window and caching the page, track
     * root and clip that the tests use.
     */
    @BeforeEach
    void openTheWindow()
    {
        app = Application.create();
        StartSteps.openWindow(app);
        window = app.getProjectWindow();
        arrange = (ArrangePage) window.getPage("Arrange");
        page = window.getPageBounds();
        root = app.getProjectTracks().getRootGroup();
        clip = root.getMainTrack(1).getArrangerClips().get(0);
    }

    private static int argb(Color c)
    {
        // Converts the project colour to the packed ARGB int that BufferedImage.getRGB returns, so
        // pixels compare as ints.
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).getRGB();
    }

    // The window point of a time in a lane, at a fraction of its height from the top.
    private double[] at(Object lane, double time, double fraction)
    {
        // x is the page x plus the lane x plus time in pixels. For example, with the page at x 0,
        // a lane at x 120 and 24 pixels per beat, beat 2 lands at 168. y is the lane top plus the
        // fraction of its height, so 0.0 is the top edge and 1.0 the bottom.
        final Rectangle2D bounds = arrange.getLaneBounds(lane);
        return new double[] {page.getX() + bounds.getX() + time * arrange.getPixelsPerBeat(),
                             page.getY() + bounds.getY() + fraction * bounds.getHeight()};
    }

    private void undo()
    {
        window.click(0, 0);
        window.showMenu(editMenu(), 0, 0);
        // The Edit menu item's label carries the current undo name, so the chosen item must match
        // the history's newest step name.
        window.chooseMenuItem("Undo " + UndoHistory.get().getUndoName());
    }

    private ContextMenu editMenu()
    {
        // A fresh menu on each call, so its items reflect the current undo name.
        final ContextMenu menu = new ContextMenu();
        window.populateEditMenu(menu);
        return menu;
    }

    @Test
    void theTracksAreLanesWithTheirClipsNamesAndTheAutomationCurve()
    {
        final List<ArrangerLanes.Entry> lanes = arrange.getLanes().getEntries();
        // Track lanes and device lanes come in display order, ten in all.
        assertEquals(List.of("Audio 1", "Instrument 1", "Chain Selector", "Drum Rack", "Sampler", "Group 1", "Audio 2",
                             "Group 1 Master", "FX 1", "Master"), lanes.stream().map(ArrangerLanes.Entry::getName).toList());
        // Tracks get lane views from the view factory, the devices holders aimed at their track's arrangement.
        assertInstanceOf(LaneView.class, lanes.get(1).getNode());
        assertSame(lanes.get(1).getArrangement(), ((NodeHolder) lanes.get(4).getNode()).getTarget());

        final BufferedImage image = app.getWindowImage();
        final double[] body = at(root.getMainTrack(1), 2.0, 0.75);
        // A clip-body pixel at beat 2, three quarters down the lane, is the clip colour mixed half
        // with SHADE.
        assertEquals(argb(new Color(0.35f, 0.55f, 0.85f).mix(Color.SHADE, 0.5f)), image.getRGB((int) body[0], (int) body[1]));
        final double[] empty = at(root.getMainTrack(0), 2.0, 0.75);
        // The same point on the clipless audio lane must differ from it.
        assertNotEquals(image.getRGB((int) body[0], (int) body[1]), image.getRGB((int) empty[0], (int) empty[1]));
        // The clip's name is written on its label in the grey of the label renderer.
        final double[] name = at(root.getMainTrack(1), 0.0, 0.0);
        int text = 0;
        // Counts the pixels in a 40 by 14 box from the lane's top-left that match the label grey
        // exactly; more than 10 counts as drawn text.
        for (int x = (int) name[0]; x < name[0] + 40; x++)
            for (int y = (int) name[1]; y < name[1] + 14; y++)
                if (image.getRGB(x, y) == argb(new Color(0.7f, 0.7f, 0.7f)))
                    text++;
        assertTrue(text > 10, "label pixels " + text);
        // The curve rises to its top at beat 4, where its point is marked.
        final ParameterAutomation automation = arrange.getAutomation();
        // The column at beat 3 is scanned over the lane's height; one pixel in the automation
        // colour is enough.
        final double[] top = at(automation, 3.0, 0.0);
        boolean curve = false;
        for (int y = (int) top[1]; y < top[1] + arrange.getLaneBounds(automation).getHeight(); y++)
            curve |= image.getRGB((int) top[0], y) == argb(automation.getColor());
        assertTrue(curve);
        final double[] mark = at(automation, 0.0, 1.0);
        // The pixel 2 right of and 2 above the lane's bottom-left corner at beat 0 must be TINT.
        assertEquals(argb(Color.TINT), image.getRGB((int) mark[0] + 2, (int) mark[1] - 2));

        // A press on a track's header picks the track; a press on the picked one makes its lane compact.
        final double height = arrange.getLaneBounds(root.getMainTrack(0)).getHeight();
        // An x of 10 into the page hits the header; the y is mid-lane.
        window.click(page.getX() + 10, at(root.getMainTrack(0), 0.0, 0.5)[1]);
        assertEquals(Mode.NORMAL, lanes.get(0).getHeader().getMode());
        window.click(page.getX() + 10, at(root.getMainTrack(0), 0.0, 0.5)[1]);
        assertEquals(Mode.COMPACT, lanes.get(0).getHeader().getMode());
        assertTrue(arrange.getLaneBounds(root.getMainTrack(0)).getHeight() < height);

        // A popup click on a track's header opens the track's menu.
        window.popup(page.getX() + 10, at(root.getMainTrack(0), 0.0, 0.5)[1], KeyModifiers.NONE);
        assertEquals("Audio 1", window.getOpenMenu().getLabels().get(0));
        window.chooseMenuItem("Mute");
        assertTrue(root.getMainTrack(0).isMuted());
        final double[] header = at(root.getMainTrack(0), 0.0, 0.0);
        // After muting, the header pixel 105 in from the page's left and 4 below the lane top must
        // show the colour given here.
        assertEquals(argb(new Color(0.9f, 0.5f, 0.2f)), app.getWindowImage().getRGB((int) page.getX() + 105, (int) header[1] + 4));
    }

    @Test
    void aClipDraggedToAnotherLaneMovesThereAsOneStepThatUndoes()
    {
        final double[] from = at(root.getMainTrack(1), 1.0, 0.5);
        final double[] to = at(root.getMainTrack(0), 3.0, 0.5);
        window.press(from[0], from[1], KeyModifiers.NONE);
        // The press alone selects the clip, before any drag.
        assertEquals(List.of(clip), arrange.getSelectedClips());
        window.drag(to[0], to[1], KeyModifiers.NONE);
        window.release(to[0], to[1], KeyModifiers.NONE);

        assertEquals(List.of(clip), root.getMainTrack(0).getArrangerClips());
        // The press was at beat 1 and the release at beat 3, so the clip moves two beats, from 0.0
        // (as the undo below restores) to 2.0.
        assertEquals(2.0, clip.getStart());
        final int body = argb(new Color(0.35f, 0.55f, 0.85f).mix(Color.SHADE, 0.5f));
        // Beat 2.5 lies inside the moved clip on its new lane and is empty on the old one.
        final double[] moved = at(root.getMainTrack(0), 2.5, 0.75);
        final double[] left = at(root.getMainTrack(1), 2.5, 0.75);
        assertEquals(body, app.getWindowImage().getRGB((int) moved[0], (int) moved[1]));
        assertNotEquals(body, app.getWindowImage().getRGB((int) left[0], (int) left[1]));
        assertEquals("Move Clips", UndoHistory.get().getUndoName());
        undo();
        assertEquals(List.of(clip), root.getMainTrack(1).getArrangerClips());
        assertEquals(0.0, clip.getStart());
    }

    @Test
    void clipsPickedOnTwoTracksKeepTheirTracksOrAllShiftByTheLanesTheDragWent()
    {
        final AbstractTrack audio = root.getMainTrack(0);
        // The tool at 110 px in the tool row makes the next click on empty lane space insert a
        // clip, here on the audio track at beat 2.
        window.click(page.getX() + 100 + 10, page.getY() + 10);
        final double[] empty = at(audio, 2.0, 0.5);
        window.click(empty[0], empty[1]);
        final TrackClip second = audio.getArrangerClips().get(0);
        // The tool at 10 px makes clicks pick clips again, so the following click selects clip 1.
        window.click(page.getX() + 10, page.getY() + 10);
        final double[] first = at(root.getMainTrack(1), 0.5, 0.5);
        window.click(first[0], first[1]);
        // Clip 2 picked too and dragged a beat along its own lane: each clip stays on its track.
        final double[] from = at(audio, 2.5, 0.5);
        final double[] later = at(audio, 3.5, 0.5);
        // Shift adds clip 2 to the selection, and the one-beat drag moves both starts by one: 0 to
        // 1 and 2 to 3.
        window.press(from[0], from[1], KeyModifiers.SHIFT);
        window.drag(later[0], later[1], KeyModifiers.SHIFT);
        window.release(later[0], later[1], KeyModifiers.SHIFT);
        assertEquals(List.of(clip), root.getMainTrack(1).getArrangerClips());
        assertEquals(List.of(second), audio.getArrangerClips());
        assertEquals(List.of(1.0, 3.0), List.of(clip.getStart(), second.getStart()));
        assertEquals("Move Clips", UndoHistory.get().getUndoName());
        // Dragged a lane down, both go a track lane down, in one step.
        final double[] down = at(root.getMainTrack(1), 3.5, 0.5);
        // A press without Shift on a picked clip keeps both clips picked.
        window.press(later[0], later[1], KeyModifiers.NONE);
        window.drag(down[0], down[1], KeyModifiers.NONE);
        window.release(down[0], down[1], KeyModifiers.NONE);
        // One lane down takes clip 2 from Audio 1 to Instrument 1. It takes clip 1 from Instrument
        // 1 past the three lanes below it to Group 1.
        assertSame(root.getMainTrack(1), second.getArrangerTrack());
        assertEquals("Group 1", clip.getArrangerTrack().getName());
        undo();
        // One undo puts both clips back on their tracks.
        assertSame(root.getMainTrack(1), clip.getArrangerTrack());
        assertSame(audio, second.getArrangerTrack());
    }

    @Test
    void aCopiedClipPastesIntoTheLaneUnderThePointer()
    {
        final double[] on = at(root.getMainTrack(1), 1.0, 0.5);
        window.click(on[0], on[1]);
        window.key(KeyEvent.VK_C, 'c', KeyModifiers.PRIMARY);
        // The fourth child of the root group, empty before the paste.
        final AbstractTrack fx = (AbstractTrack) root.getChildren().get(3);
        final double[] target = at(fx, 4.0, 0.5);
        window.move(target[0], target[1], KeyModifiers.NONE);
        // The paste goes to the lane under the last pointer move, at that beat, here beat 4.
        window.key(KeyEvent.VK_V, 'v', KeyModifiers.PRIMARY);

        assertEquals(1, fx.getArrangerClips().size());
        assertEquals(4.0, fx.getArrangerClips().get(0).getStart());
        // The pasted clip carries the copied clip's four notes.
        assertEquals(4, fx.getArrangerClips().get(0).getNotes().size());
        assertEquals("Paste Clips", UndoHistory.get().getUndoName());
        undo();
        assertTrue(fx.getArrangerClips().isEmpty());
    }

    @Test
    void theClipsMenuRunsAClipActionAndAnEventEditEachOneStep()
    {
        final double[] on = at(root.getMainTrack(1), 1.0, 0.5);
        window.popup(on[0], on[1], KeyModifiers.NONE);
        window.chooseMenuItem("Transpose Semitone Up");
        assertEquals(1, clip.getTranspose());
        window.popup(on[0], on[1], KeyModifiers.NONE);
        window.chooseMenuItem("Quantize");
        // Quantize snaps note starts to whole beats; the second note was at 1.1, as the undo
        // shows.
        assertEquals(List.of(0.0, 1.0, 2.0, 3.0), clip.getNotes().stream().map(EditEvent::getStart).toList());
        assertEquals("Quantize", UndoHistory.get().getUndoName());
        undo();
        assertEquals(1.1, clip.getNotes().get(1).getStart(), 1e-9);
        // Undo reverts one menu action at a time, newest first.
        assertEquals("Transpose Semitone Up", UndoHistory.get().getUndoName());
        undo();
        assertEquals(0, clip.getTranspose());
    }

    @Test
    void zoomEditModeAndAPointDrag()
    {
        final ParameterAutomation automation = arrange.getAutomation();
        final Segment point = (Segment) automation.getEnvelope().getPoints().get(1);
        final double[] on = at(automation, 4.0, 0.0);
        // Point 1 sits at the lane top at beat 4 with value 1.0, as the undo shows. The press is 1
        // px below it, and the 10 px drag down lowers the value under 0.8.
        window.press(on[0], on[1] + 1, KeyModifiers.NONE);
        window.drag(on[0], on[1] + 11, KeyModifiers.NONE);
        window.release(on[0], on[1] + 11, KeyModifiers.NONE);
        assertTrue(point.getValue() < 0.8, "value " + point.getValue());
        assertEquals("Change Automation Point", UndoHistory.get().getUndoName());
        undo();
        assertEquals(1.0, point.getValue());

        final double beat = arrange.getPixelsPerBeat();
        // The button at 270 + 24 + 10 px doubles pixels per beat. The strip follows the same zoom,
        // putting beat 1 one doubled beat width from its origin.
        window.click(page.getX() + 270 + 24 + 10, page.getY() + 10);
        assertEquals(2 * beat, arrange.getPixelsPerBeat(), 1e-9);
        assertEquals(2 * beat, arrange.getStrip().toX(1.0), 1e-9);

        // The tool at 60 px sets time selection mode.
        window.click(page.getX() + 50 + 10, page.getY() + 10);
        assertEquals(EditMode.TIME_SELECTION, arrange.getEditModeTool().getEditMode());
        // With the insert tool back, a click on empty space at beat 2 inserts a clip there as one
        // step.
        window.click(page.getX() + 100 + 10, page.getY() + 10);
        final double[] empty = at(root.getMainTrack(0), 2.0, 0.5);
        window.click(empty[0], empty[1]);
        assertEquals(1, root.getMainTrack(0).getArrangerClips().size());
        assertEquals(2.0, root.getMainTrack(0).getArrangerClips().get(0).getStart());
        assertEquals("Insert Clip", UndoHistory.get().getUndoName());
    }

    @Test
    void theAutomationHeaderShowsTheValueUnderThePlayheadAndCopiedPointsPaste()
    {
        final ParameterAutomation automation = arrange.getAutomation();
        assertEquals("Index 0.00", automation.getValueText());
        // A press on an empty lane puts the playhead there; the header shows the curve's value read along its path.
        final double[] lane = at(root.getMainTrack(0), 5.0, 0.5);
        window.click(lane[0], lane[1]);
        // The click on an empty lane moved the playhead to beat 5.
        assertEquals(5.0, arrange.playPosition());
        assertTrue(automation.getParameter().isAutomated());
        // The parameter's value there is 0.75, which the header shows as 1.50.
        assertEquals(0.75, automation.getParameter().getCurrentValue(), 1e-9);
        assertEquals("Index 1.50", automation.getValueText());

        // In time mode a drag selects the span whose points are copied; they paste at the pointer, as one step.
        window.click(page.getX() + 50 + 10, page.getY() + 10);
        // The drag spans beats 0 to 2 of the automation lane.
        final double[] from = at(automation, 0.0, 0.5);
        final double[] to = at(automation, 2.0, 0.5);
        window.press(from[0], from[1], KeyModifiers.NONE);
        window.drag(to[0], to[1], KeyModifiers.NONE);
        window.release(to[0], to[1], KeyModifiers.NONE);
        window.key(KeyEvent.VK_C, 'c', KeyModifiers.PRIMARY);
        final double[] target = at(automation, 5.0, 0.5);
        window.move(target[0], target[1], KeyModifiers.NONE);
        window.key(KeyEvent.VK_V, 'v', KeyModifiers.PRIMARY);
        // After the paste at beat 5 there are still five points, the third now at beat 5.
        assertEquals(List.of(0.0, 4.0, 5.0, 8.0, 10.0), automation.getEnvelope().getPoints().stream()
                .map(point -> ((Segment) point).getTime()).toList());
        assertEquals("Paste Automation", UndoHistory.get().getUndoName());
        undo();
        assertEquals(5, automation.getEnvelope().getPoints().size());
        // After the undo, the third point is back at beat 6.
        assertEquals(6.0, ((Segment) automation.getEnvelope().getPoints().get(2)).getTime());
    }

    @Test
    void theWheelScrollsLanesPastThePagesBottomIntoView()
    {
        // A window the screen keeps lower than the lanes: headless it grows to show them all.
        arrange.layout(page.getWidth(), 200);
        // The cached page is replaced to match, since at and the checks below read its height.
        page = new Rectangle2D.Double(page.getX(), page.getY(), page.getWidth(), 200);
        final AbstractTrack master = root.getMasterTrack();
        assertTrue(arrange.getLaneBounds(master).getMaxY() > page.getHeight());
        final double top = arrange.getLaneBounds(root.getMainTrack(0)).getY();
        window.wheel(page.getX() + 300, page.getY() + 100, 1, KeyModifiers.NONE);
        // One wheel notch scrolls the lanes up 24 pixels.
        assertEquals(top - 24, arrange.getLaneBounds(root.getMainTrack(0)).getY(), 1e-9);
        window.wheel(page.getX() + 300, page.getY() + 100, 50, KeyModifiers.NONE);
        // Fifty notches would go too far, so scrolling stops where the master lane's last pixel
        // row is the page's last row: maxY + 1 equals the height.
        assertEquals(page.getHeight(), arrange.getLaneBounds(master).getMaxY() + 1, 1e-9);
        // The tool row stays over the lanes scrolled under it, and a press there still picks a mode.
        window.click(page.getX() + 50 + 10, page.getY() + 10);
        assertEquals(EditMode.TIME_SELECTION, arrange.getEditModeTool().getEditMode());
        window.wheel(page.getX() + 300, page.getY() + 100, -50, KeyModifiers.NONE);
        // Scrolling back by 50 stops at the starting position.
        assertEquals(top, arrange.getLaneBounds(root.getMainTrack(0)).getY(), 1e-9);
    }

    @Test
    void aLoopEdgeDragIsANamedStep()
    {
        // 120 px in from the page's left and 34 px down lies on the clip's loop strip at beat 0,
        // where a press moves the loop start.
        final double left = page.getX() + 120;
        final double y = page.getY() + 34;
        window.press(left + 1, y, KeyModifiers.NONE);
        window.drag(left + 1 + arrange.getPixelsPerBeat(), y, KeyModifiers.NONE);
        window.release(left + 1 + arrange.getPixelsPerBeat(), y, KeyModifiers.NONE);
        // Dragged one beat width, the loop start goes from 0.0 to 1.0.
        assertEquals(1.0, clip.getLoopRegion().getTime(), 1e-9);
        assertEquals("Change Loop Start", UndoHistory.get().getUndoName());
        undo();
        assertEquals(0.0, clip.getLoopRegion().getTime(), 1e-9);

        // The strip menu's launch-quantize toggle is a step of its own.
        window.popup(left + 10, y, KeyModifiers.NONE);
        window.chooseMenuItem("Use Loop Start for Launch Quantization");
        assertEquals("Change Launch Quantization", UndoHistory.get().getUndoName());
        undo();
        // Once undone, the launch-quantize toggle reads false.
        assertFalse(clip.getCueSource().usesPlayStart());

        // Deleted, the clip's strip goes and a drag there edits nothing; undone, the strip is back.
        final double[] body = at(root.getMainTrack(1), 1.0, 0.5);
        window.click(body[0], body[1]);
        window.key(KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED, KeyModifiers.NONE);
        assertTrue(root.getMainTrack(1).getArrangerClips().isEmpty());
        // One beat into the band, the pixel no longer shows the REGION colour after the delete.
        final int band = app.getWindowImage().getRGB((int) (left + arrange.getPixelsPerBeat()), (int) y);
        assertNotEquals(argb(BackgroundRenderer.REGION), band);
        window.press(left + 1, y, KeyModifiers.NONE);
        window.drag(left + 1 + arrange.getPixelsPerBeat(), y, KeyModifiers.NONE);
        window.release(left + 1 + arrange.getPixelsPerBeat(), y, KeyModifiers.NONE);
        // With no clip there, the drag leaves the deleted clip's loop start at 0.0.
        assertEquals(0.0, clip.getLoopRegion().getTime(), 1e-9);
        undo();
        assertEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) (left + arrange.getPixelsPerBeat()), (int) y));
    }
}
