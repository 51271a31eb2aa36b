package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ArrangePage;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.widget.core.timeline.renderer.BackgroundRenderer;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The project window as the start builds it, driven headless through its own dispatch at window coordinates.
class ProjectWindowTest
{
    private Application app;
    private ProjectWindow window;
    private Rectangle2D page;

    @BeforeEach
    void openTheWindow()
    {
        app = Application.create();
        StartSteps.run(app, "createPreferences", "openProject", "buildProjectTracks", "createClipTimeline", "openProjectWindow",
                       "openWindowGroup");
        window = app.getProjectWindow();
        page = window.getPageBounds();
    }

    private static int argb(Color c)
    {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).getRGB();
    }

    @Test
    void theArrangePageShowsTheClipsStripWhoseLoopADragMoves()
    {
        final TrackClip clip = app.getProjectTracks().getRootGroup().getMainTrack(1).getArrangerClips().get(0);
        assertSame(clip, app.getClipTimeline().getClip());
        final BufferedImage image = app.getWindowImage();
        // The strip is under the page's tool row, right of the track headers.
        final double beat = ((ArrangePage) window.getPage("Arrange")).getPixelsPerBeat();
        final double left = page.getX() + 120;
        final int y = (int) page.getY() + 24 + 10;
        // The loop band covers the bar from the strip's left edge.
        assertEquals(argb(BackgroundRenderer.REGION), image.getRGB((int) (left + beat), y));

        window.press(left + 1, y, KeyModifiers.NONE);
        window.drag(left + 1 + 1.5 * beat, y, KeyModifiers.NONE);
        window.release(left + 1 + 1.5 * beat, y, KeyModifiers.NONE);
        assertEquals(1.5, clip.getLoopRegion().getTime(), 1e-9);
        assertEquals(argb(BackgroundRenderer.BACKGROUND), app.getWindowImage().getRGB((int) (left + beat), y));
        assertEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) (left + 2 * beat), y));

        // The strip's popup menu opens at the pointer and its item runs when chosen.
        window.popup(left + 10, y, KeyModifiers.NONE);
        window.chooseMenuItem("Use Loop Start for Launch Quantization");
        assertTrue(clip.getCueSource().usesPlayStart());
        assertNull(window.getOpenMenu());
    }

    @Test
    void aTabSelectsItsSlotAndTheWindowShowsThatSlotsPage()
    {
        final Rectangle2D mix = window.getTabBounds(1);
        window.click(mix.getCenterX(), mix.getCenterY());
        assertEquals("Mix", ((PageSlot) app.getCurrentSlot()).getName());
        assertNull(window.getSelectedPage());
        final int y = (int) page.getY() + 24 + 10;
        assertNotEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) page.getX() + 220, y));

        final Rectangle2D arrange = window.getTabBounds(0);
        window.click(arrange.getCenterX(), arrange.getCenterY());
        assertSame(window.getPage("Arrange"), window.getSelectedPage());
        assertEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) page.getX() + 220, y));
    }
}
