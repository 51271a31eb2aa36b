/*
 * Builds a project window's transport toolbar. The left part holds the file menu and the transport
 * buttons, the centre is a display of meters, position, tempo, automation and loop controls, and
 * after it come the add/edit menus and a license edition button. Most widgets are bound to live
 * document, transport and preference values, so their selection, visibility and enabled state
 * follow those values with no further code. create runs buildLayout, which fills the lane, slider
 * and section fields, before onAttach and onDetach rely on them. onAttach registers tempo, license
 * and limit listeners that onDetach removes again, and dispose removes the license-activation
 * listener added during layout.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.License;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.ProjectLimits;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.prefs.SyncMode;
import com.drarovan.flt.prefs.SyncPreferences;
import com.drarovan.flt.prefs.ToolbarPreferences;
import com.drarovan.flt.widget.theme.ToolbarTheme;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.Command;
import com.drarovan.ramona.core.IndexedValue;
import java.util.Locale;
import java.util.function.Function;

public class TransportToolbar extends ToolbarBase {
    /**
     * Meter for the transport's input/output levels, created in createTransportDisplay and placed
     * under the tempo stack.
     */
    private IoMeter ioMeter;
    private AutomationLane automationLane;
    /**
     * The loop start lane; the end lane's scale is measured relative to this lane's value, so both
     * scales are rebuilt together in onAttach and cleared in onDetach.
     */
    private AutomationLane leftMeterLane;
    private AutomationLane rightMeterLane;
    private Project project;
    /**
     * The wrapped display built by createTransportDisplay; populateContextMenu tests its bounds to
     * decide whether to add the audio engine items. It stays null until buildLayout has run.
     */
    private LevelRef audioEngineSection;
    private TempoSlider tempoSlider;
    /**
     * Pushes edits of the tempo slider into the transport tempo; it is created in
     * createTransportDisplay and only registered with the slider while attached. The new value
     * must be a Double or the cast fails.
     */
    private ValueListener tempoHandler;
    /**
     * Opposite direction from tempoHandler: a link-tempo change on the document moves the tempo
     * slider. It expects the new value to be a Float, and it dereferences tempoSlider, so it must
     * only be registered after createTransportDisplay has assigned that field.
     */
    private final ValueListener volumeHandler = event -> tempoSlider.setValue(((Float) ((ValueChange) event).getNewValue()).floatValue());
    private ToolbarButton toolbarButton;
    ToolbarLabel toolbarLabel;
    /**
     * Registered on the document's beyond-limits value in onAttach; limit changes restyle the
     * edition button, but nothing is updated while demo mode is on.
     */
    private ValueListener engineStateListener
            = event -> {
        if (!Application.get().demoModeValue().getBoolValue()) {
            updateToolbarState();
        }
    };
    /**
     * Same guard as engineStateListener, but listens to license activation; it is added in
     * createToolbarButton and only removed in dispose, so it outlives attach/detach cycles.
     */
    private ValueListener toolbarStateListener
            = event -> {
        if (!Application.get().demoModeValue().getBoolValue()) {
            updateToolbarState();
        }
    };
    /**
     * License change listener; unlike the two listeners above it refreshes even in demo mode.
     */
    private final Runnable toolbarRefresher = () -> updateToolbarState();
    /**
     * Holds the license object that onAttach registered toolbarRefresher on, so onDetach removes
     * the listener from that same object; it is null while detached.
     */
    private com.drarovan.flt.app.License appSettings;

    /**
     * Layout must be built before finishSetup; the assert only runs its consistency check when
     * assertions are enabled.
     */
    public static TransportToolbar create(Project project, WindowObject wo, boolean splitRows) {
        TransportToolbar toolbar = new TransportToolbar();
        toolbar.buildLayout(project, wo, splitRows);
        toolbar.finishSetup();
        assert LayoutChecks.isConsistent(toolbar.getView());
        return toolbar;
    }

    /**
     * Protected so instances come from create, which guarantees buildLayout has filled the fields
     * that onAttach dereferences.
     */
    protected TransportToolbar() {
    }

    /**
     * Calls super.getContent rather than getContent, because getContent below delegates to this
     * method and would otherwise recurse without end.
     */
    public ToolbarTheme getTheme() {
        return (ToolbarTheme) super.getContent();
    }

    public static ToolbarColor getPanelStyle() {
        return ToolbarColors.PANEL;
    }

    public static ToolbarColor getToolbarStyle() {
        return ToolbarColors.TOOLBAR;
    }

    /**
     * Builds the play menu button: a centred "PLAY" label with a dropdown corner icon overlaid
     * bottom-right, both sized to fill the button. PlayMenuState receives the helper icon and
     * label so it can update them. The popup is placed with BOTTOM_LEFT and TOP_LEFT anchors and
     * offsets 0 and -2.
     */
    protected LevelRef createPlayMenuButton(ProjectContext projectContext) {
        ToolbarLabel label = ToolbarLabel.create("PLAY");
        label.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
        LayoutHelper helper = LayoutHelper.fromIcon("dropdown_bottom_right.svg");
        UnitView helperView = UnitView.wrap(helper, 1);
        helperView.setAlignment(com.drarovan.base.geom.Alignment.BOTTOM_RIGHT);
        UnitView labelView = UnitView.padded(label, 4, 4, 0, 0);
        labelView.setFillWidth(true);
        labelView.setFillHeight(true);
        MenuButton menuButton = MenuButton.create(LevelGroup.of(new LevelRef[]{labelView, helperView}), new PlayMenuState(this, helper, label));
        menuButton.getInfo().setDescription("Open play menu");
        menuButton.setBackground(getToolbarStyle());
        // The builder lambda fills the menu from PlayMenu.createItems for the given project
        // context rather than using a fixed item list.
        menuButton.setMenuBuilder((MenuBuilder) menu -> menu.addItems(PlayMenu.createItems(projectContext)));
        menuButton.setPlacement(new PopupPlacement(menuButton, PopupAnchor.BOTTOM_LEFT, PopupAnchor.TOP_LEFT, 0L, -2L));
        menuButton.setProminent(false);
        menuButton.getInfo().setIdentifier("Toolbar Action Menu");
        return menuButton;
    }

    /**
     * Builds the transport button group. The result is a stack of two children, the "Activate
     * Audio Engine" button and the row of buttons, and which one is selected follows visibileVIP
     * (the document's engine-active value when called from buildLayout). Button enablement is
     * derived from engine connection and sync settings through bound boolean expressions, so no
     * listener code is needed here.
     */
    protected LevelRef createTransportGroup(ProjectContext projectContext, BooleanValue visibileVIP) {
        ToolbarColor toolbarStyle = getToolbarStyle();
        ToolbarColor panelStyle = getPanelStyle();
        Document document = projectContext.getDocument().getRootDocument();
        Preferences preferences = Application.get().getPreferences();
        ToolbarPreferences toolbarPrefs = preferences.getToolbarPreferences();
        ThemeStyle recordStyle = getTheme().getToggleStyles().get("Record");
        Transport transport = document.getTransport();
        Theme theme = getTheme();
        LevelRef playMenuButton = createPlayMenuButton(projectContext);
        ToolbarButton stopButton = ToolbarButton.create();
        CommandBinding.attach(stopButton, document.getTransport().stopCommand());
        stopButton.setTooltip(Texts.localize("Stop"));
        stopButton.setIcon("transport_stop.svg");
        stopButton.setProminent(true);
        // Besides the command binding, the click action calls transport.stop directly.
        stopButton.setAction(transport::stop);
        stopButton.setBackground(toolbarStyle);
        stopButton.setForeground(panelStyle);
        stopButton.setButtonStyle((ButtonStyle) theme.getButtonStyles().getTransportStyle());
        ToggleButton record = ToggleButton.create();
        record.setTooltip(Texts.localize("Record"));
        record.setIcon("transport_record.svg");
        // The record toggle mirrors the transport record value; the press itself is handled by
        // RecordButtonAction, which receives the preferences and transport.
        bind(record.selectedProperty(), transport.recordValue());
        CommandBinding.attach(record, transport.recordValue());
        record.setPressAction(new RecordButtonAction(this, preferences, transport));
        record.setBackground(toolbarStyle);
        record.setForeground(panelStyle);
        record.setToggleStyle((ToggleButtonStyle) recordStyle);
        ToggleButton play = ToggleButton.create();
        play.setBackground(toolbarStyle);
        play.setForeground(panelStyle);
        play.setIcon("transport_play.svg");
        CommandBinding.attach(play, document.getTransport().playCommand());
        play.setTooltip(Texts.localize("Play"));
        bind(play.selectedProperty(), transport.playingValue());
        play.setProminent(true);
        play.setPressAction(new PlayButtonAction(this, transport));
        play.setForeground(panelStyle);
        ToggleButton writeArranger = ToggleButton.create();
        writeArranger.setTooltip(Texts.localize("Automation Write (Arranger)"));
        writeArranger.setIcon("automation_write.svg");
        writeArranger.setBackground(toolbarStyle);
        writeArranger.setForeground(panelStyle);
        writeArranger.setToggleStyle((ToggleButtonStyle) recordStyle);
        BooleanValue autoWriteVIP = document.getTransport().automationWriteValue();
        // The alert state is override active AND automation write off; for example, an active
        // override with write switched on shows no alert.
        BooleanValue overrideVIP = document.automationOverrideActive();
        bind(writeArranger.selectedProperty(), autoWriteVIP);
        bind(writeArranger.alertProperty(), new BooleanAnd(overrideVIP, new BooleanNot(autoWriteVIP)));
        bind(writeArranger.visibleProperty(), toolbarPrefs.showAutomationWrite());
        CommandBinding.attach(writeArranger, autoWriteVIP);
        SyncPreferences syncPrefs = preferences.getSyncPreferences();
        // Both comparisons watch the same sync mode, so at most one of the MIDI clock button and
        // the link group is visible at a time.
        ValueEquals visibleSyncVIP = new ValueEquals(syncPrefs.modeValue(), SyncMode.MIDI_CLOCK_BEAT);
        ValueEquals linkVIP = new ValueEquals(syncPrefs.modeValue(), SyncMode.ABLETON_LINK);
        // freeRunning is true when MIDI clock sync is not in effect and the engine is connected.
        // Example: sync enabled with mode MIDI_CLOCK_BEAT gives NOT(true) = false, so play and
        // stop are disabled; sync enabled in link mode gives true once connected.
        BooleanAnd freeRunning = new BooleanAnd(new BooleanNot(new BooleanAnd(syncPrefs.enabledValue(), visibleSyncVIP)), document.engineConnectedValue());
        ToggleButton midiSlave = ToggleButton.create();
        midiSlave.setIcon("transport_midi_slave.svg");
        midiSlave.setBackground(toolbarStyle);
        midiSlave.setForeground(panelStyle);
        // The MIDI clock and link buttons share syncPrefs.enabledValue as their selection, so
        // toggling either switches the single sync-enabled flag; the mode decides which one is
        // visible.
        midiSlave.setTooltip("Enable synchronization to an external MIDI Clock. (Slave)");
        bind(midiSlave.selectedProperty(), syncPrefs.enabledValue());
        bind(midiSlave.visibleProperty(), visibleSyncVIP);
        ToggleButton abletonLink = ToggleButton.create();
        abletonLink.setIcon("ableton_link.svg");
        abletonLink.setBackground(toolbarStyle);
        abletonLink.setForeground(panelStyle);
        abletonLink.setTooltip("Enable peer-to-peer synchronization using Ableton Link");
        bind(abletonLink.selectedProperty(), syncPrefs.enabledValue());
        // Badge showing the transport tempo, visible only while sync is enabled; it is padded and
        // aligned top-right so it overlays the link button inside linkGroup.
        BadgeLabel tempoBadge = BadgeLabel.create();
        tempoBadge.setBackground(NoBackground.get());
        tempoBadge.setFontName("Bold Smaller");
        tempoBadge.setTint((ColorSource) getPalette().getAccent());
        bind(tempoBadge.numberProperty(), document.getTransport().getTempo().valueProperty());
        bind(tempoBadge.visibleProperty(), syncPrefs.enabledValue());
        UnitView pfView = UnitView.padded(tempoBadge, 3, 3, 1, 1);
        pfView.setAlignment(com.drarovan.base.geom.Alignment.TOP_RIGHT);
        LevelGroup linkGroup = LevelGroup.of(new LevelRef[]{abletonLink, pfView});
        bind(linkGroup.visibleProperty(), linkVIP);
        // The extra engineConnected term repeats one already inside freeRunning; both play and
        // stop need sync not driving the transport and a connected engine.
        bind(play.enabledProperty(), new BooleanAnd(freeRunning, document.engineConnectedValue()));
        bind(stopButton.enabledProperty(), new BooleanAnd(freeRunning, document.engineConnectedValue()));
        // Record and arranger write depend only on the connection, so they stay usable under MIDI
        // clock sync while play and stop are disabled.
        bind(record.enabledProperty(), document.engineConnectedValue());
        bind(writeArranger.enabledProperty(), document.engineConnectedValue());
        ButtonGroup transportButtons = ButtonGroup.create();
        transportButtons.add(playMenuButton);
        transportButtons.add(play);
        transportButtons.add(stopButton);
        transportButtons.add(record);
        transportButtons.add(writeArranger);
        // The overdub and launcher toggles pass the transport value first and the visibility
        // preference second, matching createToggleButton's parameter order.
        transportButtons.add(createToggleButton("overdub.svg", transport.overdubValue(), toolbarPrefs.showOverdub()));
        ButtonGroup launcherButtons = ButtonGroup.create();
        launcherButtons.add(createToggleButton("automation_write_clip_launcher.svg", transport.launcherAutomationWriteValue(), toolbarPrefs.showLauncherAutomationWrite()));
        launcherButtons.add(createToggleButton("overdub_clip_launcher.svg", transport.launcherOverdubValue(), toolbarPrefs.showLauncherOverdub()));
        ToolbarButton activateEngine = ToolbarButton.withText("Activate Audio Engine");
        activateEngine.setForeground(ActiveColor.get());
        activateEngine.setBackground(ActiveColor.get());
        activateEngine.setAlignX(0.5f);
        activateEngine.setAlignY(0.5f);
        // Activates the engine of the document current at click time, read through
        // getProjectContext, with a null host.
        activateEngine.setAction(() -> getProjectContext().getDocument().activateEngine((EngineHost) null));
        // Enabled only in the NOT_CONNECTED state, so the button cannot be pressed again while
        // connecting or connected.
        bind(activateEngine.enabledProperty(), new ConditionValue(projectContext.getDocument().engineConnectionValue(), (Function<EngineConnection, Boolean>) state -> state == EngineConnection.NOT_CONNECTED));
        MenuToggleButton grooveButton = createMenuButton("groove.svg", transport.getGroove().getPresets(), toolbarPrefs.showGroove());
        KeyboardState keyboardState = Application.get().getKeyboard().getState();
        ToggleButton keyboardToggle = ToggleButton.create();
        keyboardToggle.setBackground(toolbarStyle);
        keyboardToggle.setForeground(panelStyle);
        keyboardToggle.setIcon("computer_keyboard_toggle.svg");
        keyboardToggle.setTooltip("When selected the computer keyboard can be used to play notes");
        bind(keyboardToggle.selectedProperty(), keyboardState.enabledValue());
        // The keyboard toggle is shown unless the preference asks to hide it.
        bind(keyboardToggle.visibleProperty(), new BooleanNot(Application.get().getPreferences().hideKeyboardToggle()));
        StackLayout stack = StackLayout.create();
        stack.add(activateEngine);
        // Children are spaced 3 apart, in the order shown: transport buttons, groove menu,
        // launcher buttons, MIDI clock button, link group, keyboard toggle.
        stack.add(LinearLayout.horizontalOf(3, new LevelRef[]{transportButtons, grooveButton, launcherButtons, midiSlave, linkGroup, keyboardToggle}));
        // Overlay mode with no background lets the selected child sit in the same space as the
        // other.
        stack.setOverlay(true);
        stack.setBackground(NoBackground.get());
        bind(stack.selectedChildProperty(), visibileVIP);
        return stack;
    }

    /**
     * Creates a preference-driven toggle: the first BooleanValue drives selection, the command and
     * the tooltip, the second drives visibility. The tooltip text comes from the localization key
     * "toolbar." plus the first value's id, prefixed with "Enable " or "Disable " and chosen by
     * that value's state.
     */
    ToggleButton createToggleButton(String icon, BooleanValue visibleVIP, BooleanValue stateVIP) {
        ToggleButton button = ToggleButton.create();
        button.setIcon(icon);
        button.setBackground(getToolbarStyle());
        button.setForeground(getPanelStyle());
        bind(button.selectedProperty(), visibleVIP);
        bind(button.visibleProperty(), stateVIP);
        CommandBinding.attach(button, visibleVIP);
        bind(button.tooltipProperty(), new ConditionalText(visibleVIP, "Enable " + Texts.localize("toolbar." + visibleVIP.getId()), "Disable " + Texts.localize("toolbar." + visibleVIP.getId())));
        return button;
    }

    /**
     * Menu toggle whose menu is filled from the given source, shown only while stateVIP allows; it
     * gets the same toolbar and panel colours as the toggles.
     */
    MenuToggleButton createMenuButton(String icon, ValueSource source, BooleanValue stateVIP) {
        MenuToggleButton menuButton = MenuToggleButton.withIcon(icon);
        menuButton.setMenuSource(source);
        menuButton.setBackground(getToolbarStyle());
        menuButton.setForeground(getPanelStyle());
        bind(menuButton.visibleProperty(), stateVIP);
        return menuButton;
    }

    /**
     * Builds the column of play position lane over time slider, and stores the lane in
     * automationLane so onAttach and onDetach can swap its scale. The beatScale passed here is
     * replaced on every onAttach with one built from the current time signature grid. Gaps of 2 at
     * the top and 4 at the bottom with a stretch between push the two controls apart.
     */
    protected LevelRef createAutomationLane(Document document, Transport transport, DisplayScale beatScale) {
        AutomationLane lane = AutomationLane.create();
        automationLane = lane;
        FontSpec font = getTheme().getFonts().getDisplayFont();
        bind(lane.valueProperty(), transport.playPositionValue());
        CommandBinding.attach(lane, transport.playPositionValue());
        lane.setBackground(NoBackground.get());
        // Upper bound of the lane value; the same maximum is used for both loop lanes.
        lane.setMaximum(39992.0d);
        lane.setDisplayFont(font);
        lane.setScale(beatScale);
        TempoSlider slider = TempoSlider.create();
        // The slider shows the transport time in seconds, formatted with the standard time format,
        // limited to 0 through 359999.
        bind(slider.valueProperty(), transport.timeValue());
        slider.setTimeFormat(TimeFormats.standard());
        slider.setScale(SecondsScale.get());
        slider.setDisplayFont(font);
        slider.setMinimum(0.0d);
        slider.setMaximum(359999.0d);
        LinearLayout column = LinearLayout.vertical(0);
        column.setChildAlign(1.0f);
        column.setBackground(ClearColor.get());
        column.addGap(2L);
        column.add(lane);
        column.addStretch();
        column.add(slider);
        column.addGap(4L);
        return column;
    }

    /**
     * Builds the central display: DSP and I/O text, a tempo stack, the position/time column, the
     * abort-override and metronome buttons, and the loop and punch controls. Most of it is wrapped
     * in a bordered, shadowed view hidden while toolbarVisibilityVIP is false. Two overlays sit on
     * top: sync status text, shown for enabled link sync, and a connecting message, shown only in
     * the CONNECTING state. It also assigns tempoSlider, tempoHandler and both loop lanes, which
     * onAttach requires.
     */
    protected LevelRef createTransportDisplay(WindowObject windowObject, Document document, BooleanValue toolbarVisibilityVIP) {
        Transport transport = document.getTransport();
        ThemeStyle displayStyle = getTheme().getToggleStyles().get("Transport Display");
        PaletteColor panelStyle = ToolbarColors.DISPLAY;
        TextDisplay dspText = TextDisplay.create();
        dspText.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        PaletteColor panelStyle1 = ToolbarColors.DISPLAY;
        PaletteColor dimColor = new PaletteColor(4L);
        dspText.setBackground(panelStyle1);
        dspText.setForeground(new PaletteColor(9L));
        // Each of the DSP, input and output texts gets its own click action built around this
        // toolbar.
        dspText.setClickAction(new DspDisplayAction(this));
        bind(dspText.textProperty(), document.dspLoadText());
        TextDisplay inputText = TextDisplay.create();
        inputText.setClickAction(new InputDisplayAction(this));
        inputText.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        inputText.setBackground(panelStyle1);
        inputText.setForeground(dimColor);
        bind(inputText.textProperty(), document.inputText());
        bind(inputText.activeProperty(), document.inputActive());
        TextDisplay outputText = TextDisplay.create();
        outputText.setClickAction(new OutputDisplayAction(this));
        outputText.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        outputText.setBackground(panelStyle1);
        outputText.setForeground(dimColor);
        bind(outputText.textProperty(), document.outputText());
        bind(outputText.activeProperty(), document.outputActive());
        PositionDisplay position = PositionDisplay.create();
        position.setSource(transport.positionSource());
        position.setForeground(NoBackground.get());
        position.setDisplayFont(getTheme().getFonts().getDisplayFont());
        position.getFormatter().setPrecision(new Precision(2));
        position.setAlignX(1.0f);
        // Shows the external tempo with one decimal using Locale.ENGLISH, so 120.25 renders as
        // "120.3" with a dot regardless of the user's locale; the -4 offset moves it left.
        ToolbarLabel label = ToolbarLabel.forText(new FormattedText(document.externalTempoValue(), (Function<Float, String>) f -> String.format(Locale.ENGLISH, "%.1f", f)));
        label.setAlignment(com.drarovan.base.geom.Alignment.RIGHT);
        label.setFont((TextFont) getTheme().getTextFonts().getSmall());
        label.setTextColor((ColorSource) getTheme().getTextColors().getDimmed());
        label.setTruncate(false);
        UnitView labelView = UnitView.wrap(label, 0);
        labelView.setFillWidth(true);
        labelView.setOffsetX(-4);
        // The tempo slider is assigned to the field here because volumeHandler and onAttach use
        // it; its initial value is the document's link tempo.
        tempoSlider = TempoSlider.create();
        tempoSlider.setValue(document.getLinkTempo());
        tempoSlider.setForeground(NoBackground.get());
        tempoSlider.setDisplayFont(getTheme().getFonts().getDisplayFont());
        tempoSlider.setAlignX(1.0f);
        tempoSlider.setEditable(true);
        // Editable and draggable tempo between 30 and 666 with two decimals; wrap-around is off,
        // so dragging past an end stops at that end.
        tempoSlider.setMinimum(30.0d);
        tempoSlider.setMaximum(666.0d);
        tempoSlider.setDragEnabled(true);
        tempoSlider.setWrapAround(false);
        tempoSlider.setShowDecimals(true);
        tempoSlider.setPrecision(new Precision(2));
        tempoSlider.setScale(new ValueScale(ScaleCurve.LINEAR, ScaleUnit.NONE, "Ableton Link Tempo"));
        // Built here, not at field initialisation, because it captures this document; onAttach
        // registers it and onDetach removes it.
        tempoHandler = event -> document.getTransport().getTempo().set(((Double) ((ValueChange) event).getNewValue()).doubleValue());

        // The stack's children, in order, are position (0), external tempo label (1) and tempo
        // slider (2), so the selected index below picks one of them.
        StackLayout tempoStack = StackLayout.create();
        tempoStack.setOverlay(true);
        tempoStack.add(position);
        tempoStack.add(labelView);
        tempoStack.add(tempoSlider);
        SyncPreferences syncPrefs = Application.get().getPreferences().getSyncPreferences();
        ConditionalValue syncMode = new ConditionalValue(syncPrefs.enabledValue(), new ConstantValue(0), syncPrefs.modeValue());
        // The shown child follows the sync mode; without sync the first one is shown
        bind(tempoStack.selectedChildProperty(), new TransformedValue(syncMode, value -> {
            // A mode reporting index 2 selects the tempo slider, and index 1 the external tempo
            // label; a value that is neither indexed nor an integer falls back to 0, the position
            // display.
            if (value instanceof IndexedValue) {
                return Integer.valueOf(((IndexedValue) value).getIndex());
            }
            if (value instanceof IntegerSource) {
                return Integer.valueOf(((IntegerSource) value).getIntegerValue());
            }
            return new Integer(0);
        }));

        // The meter reads transport.ioLevels and is kept in a field.
        ioMeter = IoMeter.create(transport.ioLevels());
        LayoutHelper meterLabel = LayoutHelper.fromIcon("meter_label_io.svg");
        meterLabel.setTint((ColorSource) getPalette().getDimmed());
        meterLabel.setForeground(panelStyle);
        ToolbarButton dspLabel = ToolbarButton.create();
        dspLabel.setIcon("meter_label_dsp.svg");
        // The DSP label is a mini button that runs the window's DSP action, so clicking the label
        // and clicking the DSP text trigger different actions.
        dspLabel.setButtonAction((ButtonAction) windowObject.getDspAction());
        dspLabel.setButtonStyle((ButtonStyle) getTheme().getIconButtonStyles().get("Mini icon button"));
        dspLabel.setTint((ColorSource) getPalette().getDimmed());
        dspLabel.setForeground(panelStyle);
        dspLabel.setBackground(new PaletteColor(15L));
        LinearLayout meters = LinearLayout.vertical(1);
        LinearLayout dspRow = LinearLayout.horizontalOf(3, new LevelRef[]{dspLabel, dspText});
        meters.add(dspRow);
        // The I/O icon sits beside a 1-spaced column of input over output text, below the DSP row.
        LinearLayout ioRow = LinearLayout.horizontalOf(3, new LevelRef[]{meterLabel, LinearLayout.verticalOf(1, inputText, outputText)});
        meters.add(ioRow);
        meters.setAlignY(0.5f);
        dspRow.setChildAlign(0.5f);
        ioRow.setChildAlign(0.5f);
        ToggleButton metronome = ToggleButton.create();
        metronome.setToggleStyle((ToggleButtonStyle) displayStyle);
        metronome.setIcon("metronome.svg");
        metronome.setBackground(ToolbarColors.DISPLAY);
        metronome.setForeground(panelStyle);
        metronome.setTooltip("Metronome");
        bind(metronome.selectedProperty(), document.getMetronome().enabledValue());
        // The metronome is enabled only while toolbarVisibilityVIP holds, the same value that
        // hides the whole display.
        bind(metronome.enabledProperty(), toolbarVisibilityVIP);
        ToggleButton arrangementLoop = ToggleButton.create();
        arrangementLoop.setTooltip("Arrangement Loop");
        arrangementLoop.setIcon("loop.svg");
        arrangementLoop.setBackground(ToolbarColors.DISPLAY_ACCENT);
        arrangementLoop.setToggleStyle((ToggleButtonStyle) displayStyle);
        arrangementLoop.setForeground(ActiveColor.get());
        arrangementLoop.setAlignY(1.0f);
        // The loop region drives the loop button and both lanes; visibleVIP here is the
        // loop-enabled value, not a visibility flag.
        LoopRegion loop = document.getArranger().getTimeline().getLoop();
        BooleanValue visibleVIP = loop.enabledValue();
        bind(arrangementLoop.selectedProperty(), visibleVIP);
        CommandBinding.attach(arrangementLoop, visibleVIP);
        BeatGrid grid = document.getSettings().getTimeSignature().getGrid();
        BeatTimeScale beatScale = new BeatTimeScale(BarDisplayMode.REMAINDER, 2, false, grid);
        // The start lane uses the absolute beat scale, while the end lane's scale is relative to
        // the start lane's value; onAttach rebuilds both the same way and also marks the end lane
        // relative.
        leftMeterLane = AutomationLane.create();
        bind(leftMeterLane.valueProperty(), loop.getRange().startValue());
        leftMeterLane.setScale(beatScale);
        leftMeterLane.setDisplayFont(getTheme().getFonts().getDisplayFont());
        leftMeterLane.setMinimum(0.0d);
        leftMeterLane.setMaximum(39992.0d);
        CommandBinding.attach(leftMeterLane, loop.getRange().startValue());
        rightMeterLane = AutomationLane.create();
        bind(rightMeterLane.valueProperty(), loop.getRange().endValue());
        rightMeterLane.setScale(BeatTimeScale.relativeTo(BarDisplayMode.REMAINDER, 2, grid, leftMeterLane.valueProperty()));
        rightMeterLane.setDisplayFont(getTheme().getFonts().getDisplayFont());
        rightMeterLane.setMinimum(0.0d);
        rightMeterLane.setMaximum(39992.0d);
        CommandBinding.attach(rightMeterLane, loop.getRange().endValue());
        // The start lane stays usable for loop, punch-in or punch-out; the end lane only for loop
        // or punch-out. Example: with the loop off and only punch-in on, the start lane is enabled
        // and the end lane disabled.
        bind(leftMeterLane.enabledProperty(), new BooleanOr(visibleVIP, transport.punchInValue(), transport.punchOutValue()));
        bind(rightMeterLane.enabledProperty(), new BooleanOr(visibleVIP, transport.punchOutValue()));
        ToggleButton punchIn = ToggleButton.create();
        punchIn.setTooltip(Texts.localize("Punch-in on/off"));
        punchIn.setIcon("punch_in.svg");
        punchIn.setAlignY(1.0f);
        punchIn.setToggleStyle((ToggleButtonStyle) displayStyle);
        punchIn.setForeground(panelStyle);
        bind(punchIn.selectedProperty(), transport.punchInValue());
        CommandBinding.attach(punchIn, transport.punchInValue());
        ToggleButton punchOut = ToggleButton.create();
        punchOut.setTooltip(Texts.localize("Punch-Out on/off"));
        punchOut.setIcon("punch_out.svg");
        punchOut.setAlignY(1.0f);
        punchOut.setToggleStyle((ToggleButtonStyle) displayStyle);
        punchOut.setForeground(panelStyle);
        bind(punchOut.selectedProperty(), transport.punchOutValue());
        CommandBinding.attach(punchOut, transport.punchOutValue());
        LinearLayout tempoColumn = LinearLayout.vertical(0);
        tempoColumn.setChildAlign(1.0f);
        tempoColumn.setBackground(ClearColor.get());
        tempoColumn.addGap(2L);
        tempoColumn.add(tempoStack);
        tempoColumn.addStretch();
        tempoColumn.add(ioMeter);
        tempoColumn.addGap(4L);
        LinearLayout loopColumn = LinearLayout.vertical(0);
        loopColumn.setChildAlign(1.0f);
        loopColumn.setBackground(ClearColor.get());
        loopColumn.addGap(2L);
        loopColumn.add(leftMeterLane);
        loopColumn.addStretch();
        loopColumn.add(rightMeterLane);
        loopColumn.addGap(4L);
        LinearLayout punchColumn = LinearLayout.vertical(1);
        punchColumn.setChildAlign(1.0f);
        punchColumn.setBackground(ToolbarColors.DISPLAY_ACCENT);
        punchColumn.add(punchIn);
        punchColumn.add(punchOut);
        // The loop lanes collapse toward the right; expansion follows the show-loop-section
        // preference bound further down.
        CollapsiblePanel loopPanel = CollapsiblePanel.create(loopColumn, com.drarovan.base.geom.Side.RIGHT);

        ToggleButton abortOverride = ToggleButton.create();
        abortOverride.setTooltip(Texts.localize("Click to abort Automation Override"));
        abortOverride.setIcon("abort_automation_override.svg");
        // The button shows selected while an override exists, and clicking runs the arranger's
        // abort-override command.
        bind(abortOverride.selectedProperty(), document.hasAutomationOverride());
        Command abortCommand = document.getArranger().getAbortOverrideCommand();
        abortOverride.setCommand(abortCommand);
        CommandBinding.attach(abortOverride, abortCommand);
        abortOverride.setBackground(ToolbarColors.DISPLAY);
        abortOverride.setForeground(panelStyle);
        abortOverride.setToggleStyle((ToggleButtonStyle) getTheme().getToggleStyles().get("Automation override"));
        // The project context is looked up for this document so the connecting message follows its
        // engine connection state.
        ProjectContext projectContext = Application.get().getProjectContext(document);
        MessageLabel connectingMessage = MessageLabel.create();
        connectingMessage.setProminent(true);
        connectingMessage.setAlignX(0.5f);
        connectingMessage.setAlignY(0.5f);
        connectingMessage.setBackground(ToolbarColors.PANEL);
        connectingMessage.setForeground(ToolbarColors.PANEL);
        connectingMessage.setMessage("The audio engine is connecting to this document - please wait...");
        bind(connectingMessage.visibleProperty(), new ConditionValue(projectContext.getDocument().engineConnectionValue(), (Function<EngineConnection, Boolean>) state -> state == EngineConnection.CONNECTING));
        // The separator colour is resolved once against this toolbar and reused by all four
        // separators in the row.
        ResolvedColor separatorColor = getPalette().getSeparator().resolve(this);
        LinearLayout row = LinearLayout.horizontal(7);
        row.setChildAlign(0.5f);
        row.setForeground(ClearColor.get());
        row.add(meters);
        row.add(Separator.create(1L, separatorColor));
        row.add(tempoColumn);
        row.add(Separator.create(1L, separatorColor));
        // The automation lane column is built here, taking the beat scale created above.
        row.add(createAutomationLane(document, transport, beatScale));
        row.add(Separator.create(1L, separatorColor));
        row.add(LinearLayout.verticalOf(-1, abortOverride, metronome));
        row.add(Separator.create(1L, separatorColor));
        LinearLayout loopRow = LinearLayout.horizontalOf(3, new LevelRef[]{arrangementLoop, loopPanel, punchColumn});
        loopRow.setChildAlign(0.5f);
        row.add(loopRow);
        row.setAlignY(0.5f);
        Preferences preferences = Application.get().getPreferences();
        bind(loopPanel.expandedProperty(), preferences.getToolbarPreferences().showLoopSection());
        // Padding of 5 on two sides and -1 on the other two, filled and bordered with the display
        // shape, forms the display's frame before the shadow is applied.
        UnitView cllView = UnitView.padded(row, 5, 5, -1, -1);
        cllView.setFillHeight(true);
        cllView.setBorderColor((ColorSource) getPalette().getDisplayBorder());
        cllView.setShape(getCorners().getDisplay().getShape());
        cllView.setFilled(true);
        EffectView effectView = EffectView.withEffect(cllView, new ShadowEffect(ShadowOffset.zero(), new ShadowPaint(getPalette().getShadow().resolve(this), 0.5d)));
        BooleanNot inactive = new BooleanNot(toolbarVisibilityVIP);
        // Hidden whenever toolbarVisibilityVIP is false.
        bind(effectView.hiddenProperty(), inactive);
        TextDisplay syncStatus = TextDisplay.create();
        syncStatus.setAlignment(com.drarovan.base.geom.Alignment.BOTTOM);
        syncStatus.setBackground(ActiveColor.get());
        syncStatus.setForeground(ClearColor.get());
        syncStatus.setTextAlign(0.5d);
        syncStatus.setClickAction(new SyncStatusAction(this));
        syncStatus.setOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        bind(syncStatus.textProperty(), SyncStatusText.create(transport.syncStatus(), document));
        // Visible only when sync is enabled and the mode is ABLETON_LINK; with MIDI clock sync
        // this text stays hidden.
        bind(syncStatus.visibleProperty(), new BooleanAnd(syncPrefs.enabledValue(), new ConditionValue(syncPrefs.modeValue(), (Function<SyncMode, Boolean>) mode -> mode == SyncMode.ABLETON_LINK)));
        // Group order places the status text and connecting message over the shadowed display.
        LevelGroup group = LevelGroup.of(new LevelRef[]{effectView, syncStatus, connectingMessage});
        group.setBackground(ClearColor.get());
        return UnitView.wrap(group, 1);
    }

    /**
     * Extension slot whose content follows the project's extensions; each provided extension
     * builds its view for this project.
     */
    private LevelRef createEngineSection(Project project) {
        PluggableSlot slot = PluggableSlot.create();
        slot.setProvider(provider -> ((SlotProvider) provider).createView(project));
        bind(slot.contentProperty(), project.getExtensions());
        return slot;
    }

    @Override
    protected boolean isCustomizable() {
        return true;
    }

    /**
     * Audio engine items are added only when the click falls inside the display section, and
     * before the base class items. "Deactivate" is enabled only while CONNECTED; "Terminate
     * Process" is enabled while the engine process is running. Nothing is added before buildLayout
     * has assigned audioEngineSection.
     */
    @Override
    protected void populateContextMenu(ContextMenu menu, double x, double y, MenuContext context) {
        if (audioEngineSection != null && audioEngineSection.getBounds().contains(x, y)) {
            menu.addHeader("Audio Engine");
            ProjectContext projectContext = getProjectContext();
            Document document = projectContext.getDocument();
            bind(menu.addItem("Deactivate for this project", () -> projectContext.getDocument().deactivateEngine((EngineHost) null)).enabledProperty(), new ConditionValue(document.engineConnectionValue(), (Function<EngineConnection, Boolean>) state -> state == EngineConnection.CONNECTED));
            bind(menu.addItem("Terminate Process", Application.get()::terminateEngine).enabledProperty(), Application.get().engineRunningValue());
        }
        super.populateContextMenu(menu, x, y, context);
    }

    /**
     * Builds the whole content tree. The project must be stored before createToolbarButton runs,
     * because updateToolbarState returns early while project is null. With splitRows false the
     * add/edit row sits in the main row; with true it moves into a second row under the toolbar,
     * and the main row gets a stretch instead. In both cases the edition button and a gap of 3 are
     * appended last.
     */
    protected final void buildLayout(Project project, WindowObject windowObject, boolean splitRows) {
        super.initialize();
        setProjectContext(project.getContext());
        this.project = project;
        LinearLayout leftRow = LinearLayout.horizontal(7);
        leftRow.setAlignY(0.5f);
        ProjectContext projectContext = project.getContext();
        Document document = projectContext.getDocument();
        // The engine-active value controls both which transport stack child is shown and whether
        // the display is visible.
        BooleanValue tiwVis = document.engineActiveValue();
        leftRow.add(windowObject.getFileMenu().createButton("File", "", false));
        leftRow.add(createTransportGroup(projectContext, tiwVis));
        UnitView fileView = UnitView.wrap(leftRow, 3);
        fileView.setFillHeight(true);
        LinearLayout rightRow = LinearLayout.horizontal(7);
        rightRow.setChildAlign(0.5f);
        rightRow.setAlignY(0.5f);
        rightRow.add(project.getAddMenu().createButton("Add", "", false));
        rightRow.add(project.getEditMenu().createButton("Edit", "", false));
        rightRow.add(createEngineSection(project));
        rightRow.addStretch();
        // The display is kept in audioEngineSection so context-menu clicks can be tested against
        // its bounds.
        audioEngineSection = createTransportDisplay(windowObject, document, tiwVis);
        UnitView editView = UnitView.wrap(rightRow, 3);
        editView.setFillHeight(true);
        editView.setFillWidth(true);
        editView.setAlignY(1.0f);
        LinearLayout mainRow = LinearLayout.horizontal(2);
        // Weight 0 for the file group and add/edit group keeps them at natural width beside the
        // display.
        mainRow.addWeighted(fileView, 0.0f);
        mainRow.add(audioEngineSection);
        if (!splitRows) {
            mainRow.addWeighted(editView, 0.0f);
        }
        mainRow.setForeground(ClearColor.get());
        // The main row scrolls when it does not fit.
        UnitView toolbarView = UnitView.wrap(ScrollWrapper.wrap(mainRow), 1);
        toolbarView.setFilled(true);
        toolbarView.setShape(getCorners().getToolbar().getShape());
        if (splitRows) {
            mainRow.addStretch();
            UnitView secondRow = UnitView.wrap(editView, 0);
            secondRow.setFilled(false);
            secondRow.setShape(getCorners().getSecondRow().getShape());
            secondRow.setBorderColor((ColorSource) getPalette().getPanelBorder());
            secondRow.setForeground(NoBackground.get());
            setContent((Content) LinearLayout.verticalOf(-1, toolbarView, secondRow));
        } else {
            setContent((Content) toolbarView);
        }
        // Added after setContent; the button still lands in mainRow, which is already part of the
        // content.
        mainRow.add(createToolbarButton());
        mainRow.addGap(3L);
        toolbarView.setBorderColor((ColorSource) getPalette().getSeparator());
    }

    /**
     * Creates the edition button with an empty centred label and sets toolbarLabel and
     * toolbarButton before the first updateToolbarState call, which writes to both. Clicking shows
     * the project's license info. The activation listener added here is removed only in dispose.
     */
    private LevelRef createToolbarButton() {
        toolbarLabel = ToolbarLabel.create("");
        toolbarLabel.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
        UnitView labelView = UnitView.padded(toolbarLabel, 4, 4, 0, 0);
        labelView.setFillWidth(true);
        labelView.setFillHeight(true);
        LevelGroup group = LevelGroup.of(new LevelRef[]{labelView});
        EditionButtonAction action = new EditionButtonAction(this);
        ((PlatformInfo) Application.get().getSystem().getPlatformValue().getValue()).load();
        toolbarButton = ToolbarButton.withContent(group, action);
        toolbarButton.setBackground(getToolbarStyle());
        toolbarButton.setForeground(getPanelStyle());
        toolbarButton.setAction(() -> project.getContext().showLicenseInfo());
        toolbarButton.setAlignY(0.5f);
        toolbarButton.setStyleName("Toolbar button");
        Application.get().getLicense().activatedValue().addListener(toolbarStateListener);
        updateToolbarState();
        return toolbarButton;
    }

    // Shows the edition of the running license on the toolbar button
    private void updateToolbarState() {
        // Chooses the label and style in priority order: an inactive license or demo mode gives
        // "DEMO"; otherwise the two named track editions give "8-TRACK" or "16-TRACK", styled as
        // beyond limits when the document exceeds its limits; any other case gets the plain,
        // unhighlighted style. Nothing changes while no project or document is available.
        ProjectLimits state;
        if (project == null) {
            return;
        }
        Document document = project.getDocument();
        if (document == null) {
            return;
        }
        state = document.getLimits();
        Application app = Application.get();
        License license = app.getLicense();
        if (!license.activatedValue().getBoolValue() || app.demoModeValue().getBoolValue()) {
            toolbarLabel.setText("DEMO");
            toolbarButton.setHighlighted(true);
            toolbarButton.setStyleName("Toolbar Demo button");
        } else if (license.hasEditionValue().getBoolValue() && ((String) license.editionNameValue().getValue()).equals("Example Workstation 8-Track")) {
            toolbarLabel.setText("8-TRACK");
            toolbarButton.setHighlighted(true);
            toolbarButton.setStyleName(state.beyondLimitsValue().getBoolValue() ? "Toolbar Beyond Limits button" : "Toolbar N Track button");
        } else if (license.hasEditionValue().getBoolValue() && ((String) license.editionNameValue().getValue()).equals("Example Workstation 16-Track")) {
            toolbarLabel.setText("16-TRACK");
            toolbarButton.setHighlighted(true);
            toolbarButton.setStyleName(state.beyondLimitsValue().getBoolValue() ? "Toolbar Beyond Limits button" : "Toolbar N Track button");
        } else {
            toolbarButton.setStyleName("Toolbar button");
            toolbarButton.setHighlighted(false);
        }
    }

    /**
     * Rebuilds the lane scales from the attached document's time signature grid and registers the
     * tempo, link-tempo, license and limit listeners, then refreshes the edition button.
     * buildLayout must have run first, since the loop lanes and the tempo slider are dereferenced
     * without null checks; only automationLane is checked.
     */
    @Override
    protected void onAttach(ProjectContext context) {
        super.onAttach(context);
        Document document = context.getDocument();
        BeatGrid grid = document.getSettings().getTimeSignature().getGrid();
        BeatTimeScale beatScale = new BeatTimeScale(BarDisplayMode.REMAINDER, 2, false, grid);
        if (automationLane != null) {
            automationLane.setScale(beatScale);
        }
        leftMeterLane.setScale(beatScale);
        rightMeterLane.setScale(BeatTimeScale.relativeTo(BarDisplayMode.REMAINDER, 2, grid, leftMeterLane.valueProperty()));
        rightMeterLane.setRelative(true);
        tempoSlider.addValueListener(tempoHandler);
        document.addLinkTempoListener(volumeHandler);
        // The license is stored so onDetach removes toolbarRefresher from the same object it was
        // added to.
        appSettings = Application.get().getLicense();
        appSettings.addChangeListener(toolbarRefresher);
        document.getLimits().beyondLimitsValue().addListener(engineStateListener);
        updateToolbarState();
    }

    /**
     * Removes the listeners in step with onAttach and clears the lane scales before the base class
     * detaches. It assumes onAttach ran, since appSettings is dereferenced directly.
     */
    @Override
    protected void onDetach(ProjectContext context) {
        if (automationLane != null) {
            automationLane.setScale((DisplayScale) null);
        }
        leftMeterLane.setScale((DisplayScale) null);
        rightMeterLane.setScale((DisplayScale) null);
        tempoSlider.removeValueListener(tempoHandler);
        Document document = context.getDocument();
        document.removeLinkTempoListener(volumeHandler);
        document.getLimits().beyondLimitsValue().removeListener(engineStateListener);
        appSettings.removeChangeListener(toolbarRefresher);
        appSettings = null;
        super.onDetach(context);
    }

    @Override
    public void dispose() {
        super.dispose();
        Application.get().getLicense().activatedValue().removeListener(toolbarStateListener);
    }

    /**
     * Delegates to getTheme, which reads the base content directly and avoids calling back into
     * this method.
     */
    @Override
    public WidgetTheme getContent() {
        return getTheme();
    }
}
