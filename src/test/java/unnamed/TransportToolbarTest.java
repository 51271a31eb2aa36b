/*
 * Checks the transport toolbar built over a project whose application is started only as far as
 * its preferences and project. Its toggles, tempo stack, tooltips, engine controls and context
 * menu follow the document's transport, the preferences, the licence and the engine connection,
 * and writing to them writes back. Before each test the application, project, document and toolbar
 * are rebuilt, so tests share no state; the exception is static debug settings. Controls are found
 * by walking the toolbar's widget tree and matching an icon, a text or a class. Disposing the
 * toolbar removes the listeners it added.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.RefusingLicense;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.SyncMode;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.drarovan.graphics.GraphicsContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TransportToolbarTest
{
    private Application app;
    private DispatcherHandle project;
    private TrackDocument document;
    private TransportToolbar toolbar;

    @BeforeEach
    void buildOverAProject()
    {
        app = Application.create();
        // The toolbar needs only the preferences and the project, so no window, library or tracks
        // are created.
        StartSteps.run(app, "createPreferences", "openProject");
        project = app.getProject();
        document = project.getDocument();
        toolbar = TransportToolbar.create(project, new WindowObject(), false);
    }

    @AfterEach
    void disposeToolbar()
    {
        // One test disposes the toolbar itself, and this check avoids disposing it a second time.
        if (!toolbar.isDisposed())
            toolbar.dispose();
    }

    /**
     * Walks the widget tree depth-first, parent before children, and returns every match; a node
     * that is not a ToolbarWidget is skipped along with everything below it.
     */
    private static List<ToolbarWidget> find(LevelRef root, Predicate<ToolbarWidget> test)
    {
        final List<ToolbarWidget> found = new ArrayList<>();
        if (root instanceof ToolbarWidget)
        {
            final ToolbarWidget widget = (ToolbarWidget) root;
            if (test.test(widget))
                found.add(widget);
            for (LevelRef child : widget.getChildren())
                found.addAll(find(child, test));
        }
        return found;
    }

    private ToolbarWidget byIcon(String icon)
    {
        // Returns the first widget with this icon and throws if none has it.
        return find((LevelRef) toolbar.getView(), w -> icon.equals(w.getAttribute("icon"))).get(0);
    }

    private ToolbarWidget byText(String text)
    {
        // Matches the widget's current text, so the lookup depends on the state it is called in.
        return find((LevelRef) toolbar.getView(), w -> text.equals(w.textProperty().getValue())).get(0);
    }

    @Test
    void transportTogglesTempoDisplayAndSyncFollowTheProject()
    {
        final Transport transport = document.getTransport();
        final ToggleButton record = (ToggleButton) byIcon("transport_record.svg");
        // The record toggle starts unselected because the transport is not recording.
        assertFalse(record.selectedProperty().getBoolValue());
        // Record and play act only while the engine is connected.
        document.activateEngine(null);
        transport.recordValue().set(true);
        // Setting the transport value selects the toggle without a press.
        assertTrue(record.selectedProperty().getBoolValue());
        // Pressing the selected toggle turns recording off on the transport.
        record.press();
        assertFalse(transport.recordValue().getBoolValue());

        final ToggleButton play = (ToggleButton) byIcon("transport_play.svg");
        play.press();
        assertTrue(transport.playingValue().getBoolValue());
        assertTrue(play.selectedProperty().getBoolValue());
        transport.stop();
        // Stopping the transport clears the play toggle, so the toggle follows the transport in
        // both directions.
        assertFalse(play.selectedProperty().getBoolValue());

        final ToolbarWidget overdub = byIcon("overdub.svg");
        assertEquals("Enable Overdub", overdub.tooltipProperty().getValue());
        transport.overdubValue().set(true);
        // The tooltip text changes with the overdub value.
        assertEquals("Disable Overdub", overdub.tooltipProperty().getValue());

        // Without sync the tempo stack shows the position display; the link mode shows the slider.
        final ToolbarWidget tempoStack = find((LevelRef) toolbar.getView(), w -> w instanceof StackLayout && w.getChildren().size() == 3).get(0);
        assertEquals(0, tempoStack.selectedChildProperty().getValue());
        final Preferences prefs = app.getPreferences();
        prefs.modeValue().set(SyncMode.ABLETON_LINK);
        // The slider is shown only once the link mode is set and sync is enabled.
        prefs.enabledValue().set(true);
        assertEquals(2, tempoStack.selectedChildProperty().getValue());

        final ToolbarWidget midiSlave = byIcon("transport_midi_slave.svg");
        assertFalse(midiSlave.visibleProperty().getBoolValue());
        prefs.modeValue().set(SyncMode.MIDI_CLOCK_BEAT);
        // The MIDI slave icon is hidden until the mode is a MIDI clock mode, and the stack then
        // switches to child 1.
        assertTrue(midiSlave.visibleProperty().getBoolValue());
        assertEquals(1, tempoStack.selectedChildProperty().getValue());

        // Slider edits reach the transport tempo; link tempo changes move the slider.
        final TempoSlider slider = (TempoSlider) tempoStack.getChildren().get(2);
        slider.setValue(140.0);
        assertEquals(140.0, transport.getTempo().get());
        // The link tempo is passed as a float and read back as a double, hence the tolerance.
        document.setLinkTempo(98.5f);
        assertEquals(98.5, transport.getTempo().get(), 1e-6);
    }

    @Test
    void togglesFollowTheirSettingWriteTheirValuesBackAndActOnlyWhenEnabled()
    {
        final ToggleButton record = (ToggleButton) byIcon("transport_record.svg");
        record.press();
        // The engine is not activated in this test, so pressing record leaves the transport not
        // recording.
        assertFalse(document.getTransport().recordValue().getBoolValue());

        // The painted state and the setting's state follow each other; a press writes the bound preference.
        final ToggleButton link = (ToggleButton) byIcon("ableton_link.svg");
        link.press();
        assertTrue(link.isSelected());
        assertTrue(app.getPreferences().enabledValue().getBoolValue());
        // Clearing the selection in code also writes false to the bound preference.
        link.setSelected(false);
        assertFalse(link.selectedProperty().getBoolValue());
        assertFalse(app.getPreferences().enabledValue().getBoolValue());

        // A bound command runs: the abort button ends the automation override.
        document.hasAutomationOverride().set(true);
        ((ToggleButton) byIcon("abort_automation_override.svg")).press();
        assertFalse(document.hasAutomationOverride().getBoolValue());

        // Picks the first tempo slider that has dragging enabled.
        final TempoSlider tempo = find((LevelRef) toolbar.getView(), w -> w instanceof TempoSlider && Boolean.TRUE.equals(w.getAttribute("dragEnabled")))
            .stream().map(TempoSlider.class::cast).findFirst().get();
        tempo.setValue(5.0);
        // Setting 5 leaves the transport tempo at 30, so values this low are raised to 30.
        assertEquals(30.0, document.getTransport().getTempo().get());
    }

    @Test
    void licenceBadgeReadsDemoWithTheRefusingLicence()
    {
        assertFalse(app.getLicense().activatedValue().getBoolValue());
        assertFalse(app.getLicense().hasEditionValue().getBoolValue());
        // With the refusing licence neither activated nor holding an edition, the label reads
        // DEMO.
        assertEquals("DEMO", toolbar.toolbarLabel.textProperty().getValue());
        final List<ToolbarWidget> badge = find((LevelRef) toolbar.getView(), w -> w instanceof ToolbarButton && "Toolbar Demo button".equals(w.getAttribute("styleName")));
        assertEquals(1, badge.size());
        // Exactly one demo button exists, and it is highlighted.
        assertEquals(Boolean.TRUE, badge.get(0).getAttribute("highlighted"));
        document.beyondLimitsValue().set(true);
        // Going beyond the limits does not change the label.
        assertEquals("DEMO", toolbar.toolbarLabel.textProperty().getValue());
    }

    @Test
    void engineButtonAndMenuFollowTheEngineConnection()
    {
        // The activate button is found by its label, before the connection changes its state.
        final ToolbarWidget activate = byText("Activate Audio Engine");
        final ToolbarWidget stack = find((LevelRef) toolbar.getView(), w -> w instanceof StackLayout && w.getChildren().contains(activate)).get(0);
        final ToolbarWidget connecting = find((LevelRef) toolbar.getView(), w -> w instanceof MessageLabel).get(0);
        final ToolbarWidget play = byIcon("transport_play.svg");
        assertTrue(activate.enabledProperty().getBoolValue());
        // Before connecting, the stack that holds the activate button shows it rather than the
        // transport controls, and play is disabled.
        assertFalse(stack.selectedChildProperty().getBoolValue());
        assertFalse(play.enabledProperty().getBoolValue());

        document.engineConnectionValue().set(EngineConnection.CONNECTING);
        // While connecting, activate is disabled and the connecting message is visible.
        assertFalse(activate.enabledProperty().getBoolValue());
        assertTrue(connecting.visibleProperty().getBoolValue());
        // The connection is set back so that the activate action below starts from not connected.
        document.engineConnectionValue().set(EngineConnection.NOT_CONNECTED);

        // Running the action connects the engine; after it the message hides, the stack switches
        // and play becomes enabled.
        activate.getAction().run();
        assertEquals(EngineConnection.CONNECTED, document.engineConnectionValue().getValue());
        assertFalse(activate.enabledProperty().getBoolValue());
        assertFalse(connecting.visibleProperty().getBoolValue());
        assertTrue(stack.selectedChildProperty().getBoolValue());
        assertTrue(play.enabledProperty().getBoolValue());

        // The audio engine items appear only over the transport display, once it is laid out.
        final BufferedImage image = new BufferedImage(800, 100, BufferedImage.TYPE_INT_ARGB);
        // Painting lays out the widgets; without it the display has no bounds for the menu's hit
        // test.
        new WidgetPainter(new GraphicsContext(image)).paint((LevelRef) toolbar.getView(), 0, 0);
        final ContextMenu outside = new ContextMenu();
        // A point outside the toolbar adds no entries.
        toolbar.openContextMenu(outside, -5, -5);
        assertTrue(outside.getEntries().isEmpty());
        final ToolbarWidget display = find((LevelRef) toolbar.getView(), w -> w instanceof EffectView).get(0);
        final ContextMenu menu = new ContextMenu();
        toolbar.openContextMenu(menu, display.getBounds().getCenterX(), display.getBounds().getCenterY());
        // The menu opens with a plain "Audio Engine" heading, followed by the deactivate and
        // terminate items.
        assertEquals("Audio Engine", menu.getEntries().get(0));
        final MenuItem deactivate = (MenuItem) menu.getEntries().get(1);
        final MenuItem terminate = (MenuItem) menu.getEntries().get(2);
        assertTrue(deactivate.enabledProperty().getBoolValue());
        assertTrue(terminate.enabledProperty().getBoolValue());
        // Deactivating disconnects the engine, disables the item itself and enables the activate
        // button again.
        deactivate.choose();
        assertEquals(EngineConnection.NOT_CONNECTED, document.engineConnectionValue().getValue());
        assertFalse(deactivate.enabledProperty().getBoolValue());
        assertTrue(activate.enabledProperty().getBoolValue());
    }

    @Test
    void toolbarAddsItsListenersOnSetupAndRemovesThemOnDispose()
    {
        final RefusingLicense license = (RefusingLicense) app.getLicense();
        // The licence may already have other listeners, so the count is taken before dispose and
        // the toolbar's single listener is checked as a difference.
        final int licenceListeners = license.getChangeListenerCount();
        // The toolbar is the only listener on the link tempo and on the beyond-limits value.
        assertEquals(1, document.getLinkTempoListenerCount());
        assertEquals(1, document.beyondLimitsValue().getListenerCount());
        assertSame(project.getContext(), toolbar.getAttachedContext());
        assertFalse(toolbar.getBindings().isEmpty());
        final int recordListeners = document.getTransport().recordValue().getListenerCount();
        assertTrue(recordListeners > 0);

        toolbar.dispose();
        assertEquals(licenceListeners - 1, license.getChangeListenerCount());
        assertEquals(0, document.getLinkTempoListenerCount());
        assertEquals(0, document.beyondLimitsValue().getListenerCount());
        assertEquals(0, document.getTransport().recordValue().getListenerCount());
        // Dispose also detaches the toolbar from the project's context.
        assertNull(toolbar.getAttachedContext());
    }

    @Test
    void debugPaintMenuTogglesTheApplicationSettings()
    {
        // The menu works on application settings, not on the toolbar built for this test.
        final Menu menu = DebugPaintMenu.createPaintMenu(new WindowObject());
        assertEquals(6, menu.getItems().size());
        final ToggleItem highlight = menu.getItems().get(0);
        assertEquals("Highlight repaint areas", highlight.getLabel());
        // The application setting keeps its state from earlier tests, so the test records it first
        // and toggles it twice to restore it.
        final boolean before = app.getHighlightRepaintAreas().getBoolValue();
        highlight.choose();
        assertEquals(!before, app.getHighlightRepaintAreas().getBoolValue());
        assertEquals(!before, highlight.isSelected());
        highlight.choose();
        assertEquals(before, app.getHighlightRepaintAreas().getBoolValue());

        // Item 3 switches a static setting; the two toggles leave it false, as the test found it.
        final ToggleItem dragAreas = menu.getItems().get(3);
        assertEquals("Show custom window drag areas", dragAreas.getLabel());
        dragAreas.choose();
        assertTrue(WindowDebugSettings.showCustomDragAreas.getBoolValue());
        dragAreas.choose();
        assertFalse(WindowDebugSettings.showCustomDragAreas.getBoolValue());
    }
}
