/*
 * Exercises the strip that draws and edits a clip's loop region and cue markers. Pixels are read
 * back from a painted Surface. Plain drags move the loop start, the loop end or the whole loop,
 * depending on where the press lands. Drags with PRIMARY alone move the cue markers, and a
 * cancelled drag puts the loop back. The context menu switches the cue source's play-start use,
 * and dispose stops the strip reacting to its clip. Fields and the instance initializer give every
 * test a new clip, context and strip.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.widget.core.timeline.renderer.BackgroundRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.MarkerRenderer;
import com.drarovan.graphics.Surface;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import unnamed.Clip;
import unnamed.Color;
import unnamed.KeyModifiers;
import unnamed.Menu;
import unnamed.PointerEvent;
import unnamed.RegionEvent;
import unnamed.TimelineContext;
import unnamed.TrackClip;

class ClipCueMarkerTimelineWidgetTest
{
    // A clip playing from 0.5 to 3.5 that loops from 1 to 3, on a strip of 100 pixels a unit of time.
    private final Clip clip = new Clip(0.5, 3.5, 1.0, 3.0);
    /**
     * Time t maps to x = 100 t, so the loop 1 to 3 spans x 100 to 300 and the clip 0.5 to 3.5
     * spans x 50 to 350.
     */
    private final TimelineContext context = new TimelineContext(new ViewContext(0.0, 100.0, 400.0, 1.0));
    private final ClipCueMarkerTimelineWidget strip = ClipCueMarkerTimelineWidget.create(clip, true);

    {
        // JUnit builds a new test instance for each method, so this setup runs again for every
        // test.
        strip.setTimelineContext(context);
        strip.setSize(400.0, 20.0);
    }

    /**
     * Converts to the packed ARGB int that BufferedImage.getRGB returns.
     */
    static int argb(Color c)
    {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).getRGB();
    }

    /**
     * Presses, drags once and releases, all at y 10 inside the strip's height of 20.
     */
    private void drag(double fromX, double toX, KeyModifiers modifiers)
    {
        strip.pointerPressed(new PointerEvent(fromX, 10.0, modifiers));
        strip.pointerDragged(new PointerEvent(toX, 10.0, modifiers));
        strip.pointerReleased(new PointerEvent(toX, 10.0, modifiers));
    }

    @Test
    void paintsTheLoopRegionAndBothMarkers()
    {
        Surface surface = new Surface(400, 20);
        strip.paint(surface.create());
        BufferedImage image = surface.getImage();

        int marker = argb(MarkerRenderer.MARKER.mix(Color.HIGHLIGHT, 0.25f));
        // x 20 lies before the loop, x 200 inside it (100 to 300), and x 310 after it but still
        // inside the clip.
        assertEquals(argb(BackgroundRenderer.BACKGROUND), image.getRGB(20, 10));
        assertEquals(argb(BackgroundRenderer.REGION), image.getRGB(200, 10));
        assertEquals(argb(BackgroundRenderer.BACKGROUND), image.getRGB(310, 10));
        // The start flag points forward from x 50, the end flag back from x 350; no stems.
        assertEquals(marker, image.getRGB(51, 1));
        assertEquals(marker, image.getRGB(348, 1));
        assertEquals(argb(BackgroundRenderer.BACKGROUND), image.getRGB(56, 18));
        // Painting clears the repaint flag.
        assertFalse(strip.isRepaintNeeded());
    }

    @Test
    void loopDragsMoveTheClipsLoopStartEndOrWhole()
    {
        RegionEvent loop = clip.getLoopRegion();

        // A press at 101, just inside the loop start, grabs the start; 50 pixels is 0.5, so the
        // start goes from 1.0 to 1.5 and the end stays.
        drag(101.0, 151.0, KeyModifiers.NONE);
        assertEquals(1.5, loop.getTime(), 1e-9);
        assertEquals(3.0, loop.getEnd(), 1e-9);

        // A press at 299 grabs the end, which moves 0.5 to 3.5.
        drag(299.0, 349.0, KeyModifiers.NONE);
        assertEquals(1.5, loop.getTime(), 1e-9);
        assertEquals(3.5, loop.getEnd(), 1e-9);

        // A press at 250 is well inside, so the whole loop moves back 0.5, from 1.5–3.5 to
        // 1.0–3.0, keeping its length of 2.
        drag(250.0, 200.0, KeyModifiers.NONE);
        assertEquals(1.0, loop.getTime(), 1e-9);
        assertEquals(3.0, loop.getEnd(), 1e-9);
        assertTrue(strip.isRepaintNeeded());
    }

    @Test
    void aLoopEdgeStopsAtTheOtherAndACancelledDragPutsTheLoopBack()
    {
        RegionEvent loop = clip.getLoopRegion();

        // Dragging the start to x 390 (time 3.9) stops it at the end, 3.0, leaving an empty loop.
        drag(101.0, 390.0, KeyModifiers.NONE);
        assertEquals(3.0, loop.getTime(), 1e-9);

        strip.pointerPressed(new PointerEvent(299.0, 10.0, KeyModifiers.NONE));
        strip.pointerDragged(new PointerEvent(200.0, 10.0, KeyModifiers.NONE));
        // Cancelling restores the loop as it was at the press, 3.0 to 3.0.
        strip.pointerCancelled();
        assertEquals(3.0, loop.getTime(), 1e-9);
        assertEquals(3.0, loop.getEnd(), 1e-9);

        // The emptied loop is grabbed again: pressed right of it, its end moves.
        drag(302.0, 352.0, KeyModifiers.NONE);
        assertEquals(3.5, loop.getEnd(), 1e-9);
        // The loop is now 3.0 to 3.5 (x 300 to 350), so x 302 is just inside its start: the start
        // moves back 0.5 to 2.5.
        drag(302.0, 252.0, KeyModifiers.NONE);
        assertEquals(2.5, loop.getTime(), 1e-9);
    }

    @Test
    void withPlayStartOnThePlayMarkersAreDrawnAndACopysEndStaysWhileItsSourceIsLinked()
    {
        clip.getCueSource().setUsesPlayStart(true);
        // With play start in use, the flag is drawn at the play start, 2.0 (x 200), and no longer
        // at the clip start, x 50.
        clip.getPlayStartMarker().setPosition(2.0);
        Surface surface = new Surface(400, 20);
        strip.paint(surface.create());
        int marker = argb(MarkerRenderer.MARKER.mix(Color.HIGHLIGHT, 0.25f));
        assertEquals(marker, surface.getImage().getRGB(201, 1));
        assertNotEquals(marker, surface.getImage().getRGB(51, 1));

        TrackClip copy = new TrackClip("loop", 0.0, 4.0).copy();
        ClipCueMarkerTimelineWidget copyStrip = ClipCueMarkerTimelineWidget.create(copy, true);
        copyStrip.setTimelineContext(context);
        copyStrip.setSize(400.0, 20.0);
        copy.setPlayStartEnabled(true);
        // The copy spans 0 to 4 (x 0 to 400); a PRIMARY drag starting near its end at 398 leaves
        // the play end at 4.0.
        copyStrip.pointerPressed(new PointerEvent(398.0, 10.0, KeyModifiers.PRIMARY));
        copyStrip.pointerDragged(new PointerEvent(300.0, 10.0, KeyModifiers.PRIMARY));
        copyStrip.pointerReleased(new PointerEvent(300.0, 10.0, KeyModifiers.PRIMARY));
        assertEquals(4.0, copy.getPlayEndMarker().getPosition(), 1e-9);
    }

    @Test
    void cueMarkersDragWithThePrimaryKeyAloneAndTellTheStrip()
    {
        // Starting at 52, near the start marker at x 50, a 30-pixel drag moves it 0.3, from 0.5 to
        // 0.8.
        drag(52.0, 82.0, KeyModifiers.PRIMARY);
        assertEquals(0.8, clip.getStartMarker().getPosition(), 1e-9);
        assertTrue(strip.isRepaintNeeded());

        // The end marker at 3.5 (x 350) moves back 30 pixels to 3.2.
        drag(348.0, 318.0, KeyModifiers.PRIMARY);
        assertEquals(3.2, clip.getEndMarker().getPosition(), 1e-9);

        drag(81.0, 20.0, KeyModifiers.NONE);
        // The start marker is now at x 80. Neither a plain drag nor PRIMARY with SHIFT moves it,
        // so it stays at 0.8.
        drag(81.0, 20.0, KeyModifiers.PRIMARY.plus(KeyModifiers.SHIFT));
        assertEquals(0.8, clip.getStartMarker().getPosition(), 1e-9);
    }

    @Test
    void aPressOutsideTheStripClearsTheSelection()
    {
        context.select(clip);
        // y 30 lies below the strip's height of 20, so the press falls outside the strip.
        strip.pointerPressed(new PointerEvent(100.0, 30.0, KeyModifiers.NONE));
        assertTrue(context.getSelection().isEmpty());
    }

    @Test
    void launchQuantizeToggleFollowsTheCueSource()
    {
        Menu menu = new Menu();
        strip.populateContextMenu(menu, 10.0, 10.0, KeyModifiers.NONE);
        // The first label is "Use Loop Start for Launch Quantization" while play start is off.
        assertEquals(Arrays.asList("Use Loop Start for Launch Quantization", null), menu.getLabels());

        // Running that action turns play start on and asks for a repaint.
        menu.getAction("Use Loop Start for Launch Quantization").run();
        assertTrue(clip.getCueSource().usesPlayStart());
        assertTrue(strip.isRepaintNeeded());

        Menu next = new Menu();
        strip.populateContextMenu(next, 10.0, 10.0, KeyModifiers.NONE);
        // A new menu then offers "Use Play Start for Launch Quantization", which turns play start
        // off again.
        next.getAction("Use Play Start for Launch Quantization").run();
        assertFalse(clip.getCueSource().usesPlayStart());
    }

    @Test
    void detachedStripNoLongerHearsItsClip()
    {
        // After dispose, neither a marker move nor a cue-source change marks the strip for
        // repaint.
        strip.dispose();
        clip.getStartMarker().setPosition(1.5);
        clip.getCueSource().setUsesPlayStart(true);
        assertFalse(strip.isRepaintNeeded());
    }
}
