package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.ClipCueMarkerTimelineWidget;
import com.drarovan.flt.widget.core.timeline.renderer.BackgroundRenderer;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class ProjectWindowTimelineTest
{
    private static int argb(Color c)
    {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).getRGB();
    }

    @Test
    void theWindowsStripIsOverTheProjectsClipAndItsLoopDragMovesThatClip()
    {
        final Application app = Application.create();
        StartSteps.run(app, "createPreferences", "openProject", "buildProjectTracks", "createClipTimeline", "openProjectWindow");
        // The start inserted one bar on the instrument track's arranger; the strip is over that clip.
        final AbstractTrack instrument = app.getProjectTracks().getRootGroup().getMainTrack(1);
        final TrackClip clip = instrument.getArrangerClips().get(0);
        final ClipCueMarkerTimelineWidget strip = app.getClipTimeline();
        assertSame(clip, strip.getClip());

        // The strip lies under the toolbar, 100 pixels a beat; the loop band covers the whole bar.
        final BufferedImage window = app.getWindowImage();
        final int y = window.getHeight() - 10;
        assertEquals(argb(BackgroundRenderer.REGION), window.getRGB(100, y));

        strip.pointerPressed(new PointerEvent(1.0, 10.0, KeyModifiers.NONE));
        strip.pointerDragged(new PointerEvent(151.0, 10.0, KeyModifiers.NONE));
        strip.pointerReleased(new PointerEvent(151.0, 10.0, KeyModifiers.NONE));
        assertEquals(1.5, clip.getLoopRegion().getTime(), 1e-9);

        StartSteps.run(app, "paintProjectWindow");
        assertEquals(argb(BackgroundRenderer.BACKGROUND), window.getRGB(100, y));
        assertEquals(argb(BackgroundRenderer.REGION), window.getRGB(200, y));
    }
}
