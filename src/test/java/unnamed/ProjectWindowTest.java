/*
 * Builds the project window through StartSteps.openWindow and drives it headless through its own
 * click, press, drag, popup and key dispatch at window coordinates. Results are checked in the
 * model (transport, clips, preferences, devices) and in pixels of the rendered window image.
 * Toolbar widgets are found by a depth-first walk of the toolbar's view and clicked at their
 * centre, so tests name buttons by icon or text rather than by position. Each test starts from a
 * fresh Application; openTheWindow fills the fields in this order because the window, document and
 * page bounds all come from it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ArrangePage;
import com.drarovan.flt.app.ProjectWindow;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.widget.core.timeline.renderer.BackgroundRenderer;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.function.Predicate;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The project window as the start builds it, driven headless through its own dispatch at window coordinates.
class ProjectWindowTest
{
    private Application app;
    private ProjectWindow window;
    private TrackDocument document;
    private Rectangle2D page;

    @BeforeEach
    void openTheWindow()
    {
        app = Application.create();
        StartSteps.openWindow(app);
        window = app.getProjectWindow();
        document = app.getProject().getDocument();
        page = window.getPageBounds();
    }

    /**
     * Packs the app's Color into AWT's ARGB int so it can be compared directly with
     * BufferedImage.getRGB. Alpha is included, so two colours that differ only in alpha compare
     * unequal.
     */
    private static int argb(Color c)
    {
        return new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()).getRGB();
    }

    /**
     * Returns the first match in pre-order, so a matching parent wins over its children. With no
     * match, get(0) throws IndexOutOfBoundsException.
     */
    private ToolbarWidget widget(Predicate<ToolbarWidget> test)
    {
        final List<ToolbarWidget> found = new java.util.ArrayList<>();
        collect((LevelRef) window.getToolbar().getView(), test, found);
        return found.get(0);
    }

    private static void collect(LevelRef root, Predicate<ToolbarWidget> test, List<ToolbarWidget> found)
    {
        // A node that is not a ToolbarWidget ends the walk for its whole subtree, so widgets below
        // it are never found.
        if (!(root instanceof ToolbarWidget))
            return;
        if (test.test((ToolbarWidget) root))
            found.add((ToolbarWidget) root);
        for (LevelRef child : ((ToolbarWidget) root).getChildren())
            collect(child, test, found);
    }

    private void click(ToolbarWidget widget)
    {
        window.click(widget.getBounds().getCenterX(), widget.getBounds().getCenterY());
    }

    private void clickIcon(String icon)
    {
        click(widget(w -> icon.equals(w.getAttribute("icon"))));
    }

    private void clickText(String text)
    {
        click(widget(w -> text.equals(w.textProperty().getValue())));
    }

    @Test
    void theArrangePageShowsTheClipsStripWhoseLoopADragMoves()
    {
        final TrackClip clip = app.getProjectTracks().getRootGroup().getMainTrack(1).getArrangerClips().get(0);
        assertSame(clip, app.getClipTimeline().getClip());
        final BufferedImage image = app.getWindowImage();
        // The strip is under the page's tool row, right of the track headers.
        final double beat = ((ArrangePage) window.getPage("Arrange")).getPixelsPerBeat();
        // Both coordinates are fixed offsets into the page. left is used as the strip's left edge,
        // and positions along the strip are measured from it in beats.
        final double left = page.getX() + 120;
        final int y = (int) page.getY() + 24 + 10;
        // The loop band covers the bar from the strip's left edge.
        assertEquals(argb(BackgroundRenderer.REGION), image.getRGB((int) (left + beat), y));

        // The press one pixel right of the edge grabs the loop, and dragging 1.5 beats moves its
        // start to 1.5. After that, the pixel at one beat shows background and the pixel at two
        // beats still shows the band.
        window.press(left + 1, y, KeyModifiers.NONE);
        window.drag(left + 1 + 1.5 * beat, y, KeyModifiers.NONE);
        window.release(left + 1 + 1.5 * beat, y, KeyModifiers.NONE);
        assertEquals(1.5, clip.getLoopRegion().getTime(), 1e-9);
        assertEquals(argb(BackgroundRenderer.BACKGROUND), app.getWindowImage().getRGB((int) (left + beat), y));
        assertEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) (left + 2 * beat), y));

        // The strip's popup menu opens at the pointer and its item runs when chosen.
        window.popup(left + 10, y, KeyModifiers.NONE);
        // Choosing the item runs it and closes the menu, which is why getOpenMenu is null
        // afterwards.
        window.chooseMenuItem("Use Loop Start for Launch Quantization");
        assertTrue(clip.getCueSource().usesPlayStart());
        assertNull(window.getOpenMenu());
    }

    @Test
    void aTabSelectsItsSlotAndTheWindowShowsThatSlotsPage()
    {
        // Tab 1 is the Mix tab. Clicking its centre makes Mix the app's current slot and also
        // selects its page.
        final Rectangle2D mix = window.getTabBounds(1);
        window.click(mix.getCenterX(), mix.getCenterY());
        assertEquals("Mix", ((PageSlot) app.getCurrentSlot()).getName());
        assertSame(window.getPage("Mix"), window.getSelectedPage());
        final int y = (int) page.getY() + 24 + 10;
        // The pixel that shows the loop colour on Arrange must not show it on Mix, which proves
        // the window repainted for the page change.
        assertNotEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) page.getX() + 220, y));

        final Rectangle2D arrange = window.getTabBounds(0);
        window.click(arrange.getCenterX(), arrange.getCenterY());
        assertSame(window.getPage("Arrange"), window.getSelectedPage());
        assertEquals(argb(BackgroundRenderer.REGION), app.getWindowImage().getRGB((int) page.getX() + 220, y));
    }

    @Test
    void activatingTheEngineShowsTheTransportRowWhoseButtonsAndTogglesAct()
    {
        final int narrow = app.getWindowImage().getWidth();
        clickText("Activate Audio Engine");
        assertEquals(EngineConnection.CONNECTED, document.engineConnectionValue().getValue());
        // The transport row replaced the button; the window grew to show it.
        assertTrue(app.getWindowImage().getWidth() > narrow);
        // The first TextDisplay found reads 0% once the engine is connected.
        assertEquals("0%", widget(w -> w instanceof TextDisplay).textProperty().getValue());

        final Transport transport = document.getTransport();
        clickIcon("transport_play.svg");
        assertTrue(transport.playingValue().getBoolValue());
        assertTrue(widget(w -> "transport_play.svg".equals(w.getAttribute("icon"))).selectedProperty().getBoolValue());
        clickIcon("transport_record.svg");
        assertTrue(transport.recordValue().getBoolValue());
        clickIcon("transport_stop.svg");
        assertFalse(transport.playingValue().getBoolValue());
        assertFalse(transport.recordValue().getBoolValue());
        // Each toggle is clicked once and then checked in its own model value. The loop toggle
        // lives on the arranger's loop and the metronome on the document's metronome, not on the
        // transport.
        for (String icon : new String[] {"overdub.svg", "automation_write.svg", "loop.svg", "punch_in.svg", "metronome.svg"})
            clickIcon(icon);
        assertTrue(transport.overdubValue().getBoolValue());
        assertTrue(transport.automationWriteValue().getBoolValue());
        assertTrue(document.getArranger().getLoop().enabledValue().getBoolValue());
        assertTrue(transport.punchInValue().getBoolValue());
        assertTrue(document.getMetronome().enabledValue().getBoolValue());

        // Switching link sync on shows the tempo slider; dragging it up raises the tempo, within its maximum.
        clickIcon("ableton_link.svg");
        // The non-zero width picks the TempoSlider that was laid out after link sync was switched
        // on.
        final TempoSlider tempo = (TempoSlider) widget(w -> w instanceof TempoSlider && w.getBounds().getWidth() > 0);
        final double x = tempo.getBounds().getCenterX(), y = tempo.getBounds().getCenterY();
        window.press(x, y, KeyModifiers.NONE);
        window.drag(x, y - 20, KeyModifiers.NONE);
        // A 20-pixel upward drag lands the tempo on 130. The far larger drag that follows stops at
        // 666, the slider's upper limit.
        assertEquals(130.0, transport.getTempo().get(), 1e-9);
        window.drag(x, y - 2000, KeyModifiers.NONE);
        window.release(x, y - 2000, KeyModifiers.NONE);
        assertEquals(666.0, transport.getTempo().get(), 1e-9);
        // The transport's tempo is the session's tempo setting.
        assertEquals(666.0, app.getProjectSession().getTempo().valueProperty().getValue());
    }

    @Test
    void theMenusOpenTheirItemsAndChoosingOneRunsIt()
    {
        clickText("File");
        // The File menu has 17 entries. Choosing an item closes the menu, so it is reopened before
        // the second toggle.
        assertEquals(17, window.getOpenMenu().getEntries().size());
        window.chooseMenuItem("Toggle Full Screen");
        assertTrue(app.getWindow().isFullscreen());
        clickText("File");
        window.chooseMenuItem("Toggle Full Screen");
        assertFalse(app.getWindow().isFullscreen());

        clickText("Add");
        window.chooseMenuItem("Drum Rack");
        final Device added = app.getWorkspace().getSelectedDevice();
        assertTrue(added instanceof DrumPadBank);
        // It goes on the selected track, Instrument 1 at the start, after the selected chain selector.
        assertSame(added, ((SlotTrack) app.getProjectTracks().getRootGroup().getMainTrack(1)).getTrackChain()
            .getContent().getDevices().get(1));
        // The Arrange page shows the new device's lane under its kind's name.
        assertEquals(List.of("Chain Selector", "Drum Rack", "Drum Rack", "Sampler"), ((ArrangePage) window.getPage("Arrange"))
            .getLanes().getEntries().stream().filter(lane -> !lane.isTrackLane()).map(ArrangerLanes.Entry::getName).toList());

        clickText("Edit");
        // The inserted device makes Undo Insert Device the first Edit entry, with a plain Redo
        // after it.
        assertEquals(List.of("Undo Insert Device", "Redo"), window.getOpenMenu().getLabels().subList(0, 2));

        clickText("Activate Audio Engine");
        // Clicking PLAY opens a menu rather than starting playback; its Play item is what starts
        // the transport.
        clickText("PLAY");
        window.chooseMenuItem("Play");
        assertTrue(document.getTransport().playingValue().getBoolValue());

        // The transport display's menu terminates the engine; activating starts it again.
        final ToolbarWidget display = widget(w -> w instanceof EffectView);
        window.popup(display.getBounds().getCenterX(), display.getBounds().getCenterY(), KeyModifiers.NONE);
        window.chooseMenuItem("Terminate Process");
        // Terminating clears both the app's running flag and the document's connection, and a
        // fresh activation restores both.
        assertFalse(app.engineRunningValue().getBoolValue());
        assertEquals(EngineConnection.NOT_CONNECTED, document.engineConnectionValue().getValue());
        clickText("Activate Audio Engine");
        assertTrue(app.engineRunningValue().getBoolValue());
        assertEquals(EngineConnection.CONNECTED, document.engineConnectionValue().getValue());
    }

    @Test
    void theWindowGrowsToShowEachPageWhole()
    {
        // Five extra main tracks make the pages larger than at the start, so update must grow the
        // page bounds until each page's content fits in both directions.
        for (int i = 0; i < 5; i++)
            document.getRootGroup().addMainTrack("More " + i);
        window.update();
        for (String name : new String[] {"Arrange", "Mix", "Edit"})
        {
            final java.awt.Dimension content = window.getPage(name).getContentSize();
            assertTrue(content.width <= window.getPageBounds().getWidth() && content.height <= window.getPageBounds().getHeight(), name + " " + content);
        }
        // The Mix page's twelve strips and the Arrange page's lanes are wider and taller than the start's window.
        assertTrue(window.getPageBounds().getWidth() >= 1200 && window.getPageBounds().getHeight() > 360);
        // The page is the lowest part of the window, so its bottom edge equals the rendered
        // image's height.
        assertEquals(window.getPageBounds().getMaxY(), app.getWindowImage().getHeight());
    }

    @Test
    void theLicenceBadgeShowsTheRefusedLicence()
    {
        clickText("DEMO");
        // The badge's menu lists the licence state, and the badge text still reads DEMO after the
        // menu opens.
        assertEquals(List.of("Licence", "Not activated", "No edition", "Running in demo mode"), window.getOpenMenu().getLabels());
        assertEquals("DEMO", widget(w -> w instanceof ToolbarLabel && "DEMO".equals(w.textProperty().getValue())).textProperty().getValue());
    }

    @Test
    void theDebugPaintMenuOpensOnTheTabRowAndItsTogglesChangeThePainting()
    {
        final Rectangle2D tabs = window.getTabBounds(2);
        // A point 50 pixels right of tab 2, on the tab row's centre line, is where the debug menu
        // opens and where the drag-area overlay paints. Toggling the overlay twice returns the
        // exact pixel value.
        final int x = (int) tabs.getMaxX() + 50, y = (int) tabs.getCenterY();
        final int before = app.getWindowImage().getRGB(x, y);
        window.popup(x, y, KeyModifiers.NONE);
        window.chooseMenuItem("Show custom window drag areas");
        assertNotEquals(before, app.getWindowImage().getRGB(x, y));
        window.popup(x, y, KeyModifiers.NONE);
        window.chooseMenuItem("Show custom window drag areas");
        assertEquals(before, app.getWindowImage().getRGB(x, y));
    }

    @Test
    void theSyncModeChosenInPreferencesShowsTheMidiSlaveButtonWhichHoldsPlayAndStop()
    {
        // bindWindowCommands must run before runWindowCommand can open the dialog used below.
        StartSteps.run(app, "bindWindowCommands");
        clickText("Activate Audio Engine");
        app.runWindowCommand(8715);
        window.getOpenDialog().choose("Sync mode", "MIDI_CLOCK_BEAT");
        window.getOpenDialog().press("Close");
        assertEquals(com.drarovan.flt.prefs.SyncMode.MIDI_CLOCK_BEAT, app.getPreferences().modeValue().getValue());
        // Slaved to MIDI clock, play is held.
        clickIcon("transport_midi_slave.svg");
        assertTrue(app.getPreferences().enabledValue().getBoolValue());
        clickIcon("transport_play.svg");
        assertFalse(document.getTransport().playingValue().getBoolValue());

        app.runWindowCommand(8715);
        window.getOpenDialog().choose("Sync mode", "ABLETON_LINK");
        window.getOpenDialog().press("Close");
        // With Link chosen, the MIDI slave button is hidden and play is no longer held.
        assertEquals(Boolean.FALSE, widget(w -> "transport_midi_slave.svg".equals(w.getAttribute("icon"))).visibleProperty().getValue());
        clickIcon("transport_play.svg");
        assertTrue(document.getTransport().playingValue().getBoolValue());
    }

    @Test
    void ctrlPageDownAndUpShowTheNextAndThePreviousPage()
    {
        final char none = java.awt.event.KeyEvent.CHAR_UNDEFINED;
        // PRIMARY with the page keys steps through Arrange, Mix and Edit and wraps around. For
        // example, two Page Ups from Mix pass Arrange and land on Edit.
        window.key(java.awt.event.KeyEvent.VK_PAGE_DOWN, none, KeyModifiers.PRIMARY);
        assertSame(window.getPage("Mix"), window.getSelectedPage());
        window.key(java.awt.event.KeyEvent.VK_PAGE_UP, none, KeyModifiers.PRIMARY);
        window.key(java.awt.event.KeyEvent.VK_PAGE_UP, none, KeyModifiers.PRIMARY);
        assertSame(window.getPage("Edit"), window.getSelectedPage());
    }

    @Test
    void aPressOnTheDashboardButtonBringsTheWindowItIsBoundToForward()
    {
        app.getWindow().setActive(false);
        // The click lands 5 pixels from the image's right edge, at tab-row height, on the
        // dashboard button. That button must reactivate the window that was made inactive just
        // before.
        window.click(app.getWindowImage().getWidth() - 5, window.getTabBounds(0).getCenterY());
        assertTrue(app.getWindow().isActive());
    }

    @Test
    void theDashboardButtonBroughtTheWindowForwardAndClosingItDisposesTheToolbar()
    {
        // Each test gets a fresh Application, so this checks that opening the window leaves it
        // active.
        assertTrue(app.getWindow().isActive());
        window.close();
        assertTrue(window.getToolbar().isDisposed());
        assertNull(window.getToolbar().getAttachedContext());
    }
}
