/*
 * Builds and wires the sub-components of a Binding that share one global ComponentRegistry.
 * initialize first runs the base setup, then creates each component through an abstract factory
 * method, and only after all of them exist attaches each one to its own registry key with this
 * binder as owner. read lets the base class read the document and then creates and attaches only
 * the components whose fields are still null, so components that are already set are kept. The
 * getters return the shared fields. The interface methods either return the registry singleton or
 * look this binder up in it and return that result instead of this.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.serial.DocumentNode;

/**
 * A {@link Binding} whose sub-components are created by subclasses and attached to the
 * keys of the {@link ComponentRegistry}.
 */
public abstract class AbstractComponentBinder extends Binding implements Bindable2 {
    /**
     * Protected fields hold the components. They stay null until initialize or read assigns them,
     * so a getter called before either has run returns null. Subclasses can read these fields
     * directly, and read decides what to create by testing them for null.
     */
    protected NoteInput noteInput;
    protected TrackBank2 trackBank;
    protected DeviceChain deviceChain;
    protected Mixer2 mixer;
    protected TransportControl transportControl;
    protected Arranger arranger;
    protected SceneBank sceneBank;
    protected CursorTrack2 cursorTrack;
    protected MasterTrack2 masterTrack;
    protected Browser browser;
    protected ClipLauncher clipLauncher;
    /**
     * clipBank, marker and meter all have the type ItemBank and differ only in the factory that
     * makes them and the registry key they are attached under.
     */
    protected ItemBank clipBank;
    protected ItemBank marker;
    protected Automation automation;
    protected Groove groove;
    protected ItemBank meter;
    protected ValueSetting tempo;
    protected ValueSetting signature;
    protected ValueSetting loopRange;
    protected DeviceSlot pinnedDevice;
    protected SelectionModel selection;
    protected SelectionModel undoStack;
    protected PreferencesStore preferences;
    protected MidiPortSet midiPort;
    protected RoutingMatrix routing;
    protected SendBank sendBank;
    protected LocatorSet locator;
    protected DeviceSlot channelStrip;
    protected LfoSource lfo;
    protected ModulatorSlot macroBank;
    protected ModulatorSlot modulator;
    protected ModulatorSlot envelope;
    protected ParameterBankSet parameterBank;
    protected KeyboardInput keyboard;
    protected TuningTable tuning;
    protected ControllerSetup controllerSetup;
    protected AudioEngineCore audioEngine;
    protected ProjectFileStore projectFile;
    protected RenderEngine renderer;
    protected ClockSource clock;
    protected SchedulerQueue scheduler;
    protected EditorPanel cueMarker;
    protected EditorPanel stepSequencer;
    protected EditorPanel palette;
    protected EditorPanel pianoRoll;
    protected StatusIndicator status;
    protected TransferTask exporter;
    protected TransferTask importer;
    protected TagCollection tagSet;
    protected PluginHost plugin;
    protected ContextState context;
    protected BridgeModule bridge;
    protected DispatcherCore dispatcher;
    protected SessionStateStore sessionState;

    /**
     * No factory method is called here, so right after construction every component field is null
     * until initialize or read fills it.
     */
    protected AbstractComponentBinder() {
        // INTENTIONALLY EMPTY
    }

    protected final void placeholder() {
        // INTENTIONALLY EMPTY
    }

    @Override
    protected void initialize() {
        // The base Binding setup runs before any factory method, so factories and attach calls
        // start from an initialized base.
        super.initialize();

        // Every component is created before any is attached. Because attach receives this binder,
        // any attach that reaches a sibling through the binder finds a set field, not null. Each
        // factory must return a non-null object, or the matching attach call below throws a
        // NullPointerException.
        this.noteInput = createNoteInput();
        this.trackBank = createTrackBank();
        this.deviceChain = createDeviceChain();
        this.mixer = createMixer();
        this.transportControl = createTransportControl();
        this.arranger = createArranger();
        this.sceneBank = createSceneBank();
        this.cursorTrack = createCursorTrack();
        this.masterTrack = createMasterTrack();
        this.browser = createBrowser();
        this.clipBank = createClipBank();
        this.marker = createMarker();
        this.automation = createAutomation();
        this.groove = createGroove();
        this.meter = createMeter();
        this.tempo = createTempo();
        this.signature = createSignature();
        this.loopRange = createLoopRange();
        this.pinnedDevice = createPinnedDevice();
        this.selection = createSelection();
        this.undoStack = createUndoStack();
        this.preferences = createPreferences();
        this.midiPort = createMidiPort();
        this.routing = createRouting();
        this.sendBank = createSendBank();
        this.locator = createLocator();
        this.channelStrip = createChannelStrip();
        this.lfo = createLfo();
        this.macroBank = createMacroBank();
        this.modulator = createModulator();
        this.envelope = createEnvelope();
        this.parameterBank = createParameterBank();
        this.keyboard = createKeyboard();
        this.tuning = createTuning();
        this.controllerSetup = createControllerSetup();
        this.audioEngine = createAudioEngine();
        this.projectFile = createProjectFile();
        this.renderer = createRenderer();
        this.clock = createClock();
        this.scheduler = createScheduler();
        this.cueMarker = createCueMarker();
        this.stepSequencer = createStepSequencer();
        this.palette = createPalette();
        this.pianoRoll = createPianoRoll();
        this.status = createStatus();
        this.exporter = createExporter();
        this.importer = createImporter();
        this.tagSet = createTagSet();
        this.plugin = createPlugin();
        this.context = createContext();
        this.bridge = createBridge();
        this.dispatcher = createDispatcher();
        this.sessionState = createSessionState();

        // Each component is attached under its own key from the registry, with this binder as the
        // second argument. The order matches the creation order above and the order of the checks
        // in read. registry() returns the same singleton on every call, so all keys come from one
        // registry.
        this.noteInput.attach(registry().noteInputKey(), this);
        this.trackBank.attach(registry().trackBankKey(), this);
        this.deviceChain.attach(registry().deviceChainKey(), this);
        this.mixer.attach(registry().mixerKey(), this);
        this.transportControl.attach(registry().transportControlKey(), this);
        this.arranger.attach(registry().arrangerKey(), this);
        this.sceneBank.attach(registry().sceneBankKey(), this);
        this.cursorTrack.attach(registry().cursorTrackKey(), this);
        this.masterTrack.attach(registry().masterTrackKey(), this);
        this.browser.attach(registry().browserKey(), this);
        this.clipBank.attach(registry().clipBankKey(), this);
        this.marker.attach(registry().markerKey(), this);
        this.automation.attach(registry().automationKey(), this);
        this.groove.attach(registry().grooveKey(), this);
        this.meter.attach(registry().meterKey(), this);
        this.tempo.attach(registry().tempoKey(), this);
        this.signature.attach(registry().signatureKey(), this);
        this.loopRange.attach(registry().loopRangeKey(), this);
        this.pinnedDevice.attach(registry().pinnedDeviceKey(), this);
        this.selection.attach(registry().selectionKey(), this);
        this.undoStack.attach(registry().undoStackKey(), this);
        this.preferences.attach(registry().preferencesKey(), this);
        this.midiPort.attach(registry().midiPortKey(), this);
        this.routing.attach(registry().routingKey(), this);
        this.sendBank.attach(registry().sendBankKey(), this);
        this.locator.attach(registry().locatorKey(), this);
        this.channelStrip.attach(registry().channelStripKey(), this);
        this.lfo.attach(registry().lfoKey(), this);
        this.macroBank.attach(registry().macroBankKey(), this);
        this.modulator.attach(registry().modulatorKey(), this);
        this.envelope.attach(registry().envelopeKey(), this);
        this.parameterBank.attach(registry().parameterBankKey(), this);
        this.keyboard.attach(registry().keyboardKey(), this);
        this.tuning.attach(registry().tuningKey(), this);
        this.controllerSetup.attach(registry().controllerSetupKey(), this);
        this.audioEngine.attach(registry().audioEngineKey(), this);
        this.projectFile.attach(registry().projectFileKey(), this);
        this.renderer.attach(registry().rendererKey(), this);
        this.clock.attach(registry().clockKey(), this);
        this.scheduler.attach(registry().schedulerKey(), this);
        this.cueMarker.attach(registry().cueMarkerKey(), this);
        this.stepSequencer.attach(registry().stepSequencerKey(), this);
        this.palette.attach(registry().paletteKey(), this);
        this.pianoRoll.attach(registry().pianoRollKey(), this);
        this.status.attach(registry().statusKey(), this);
        this.exporter.attach(registry().exporterKey(), this);
        this.importer.attach(registry().importerKey(), this);
        this.tagSet.attach(registry().tagSetKey(), this);
        this.plugin.attach(registry().pluginKey(), this);
        this.context.attach(registry().contextKey(), this);
        this.bridge.attach(registry().bridgeKey(), this);
        this.dispatcher.attach(registry().dispatcherKey(), this);
        this.sessionState.attach(registry().sessionStateKey(), this);
    }

    /**
     * The abstract factories are called by initialize once each, and by read only for a field that
     * is still null, so a factory runs again only if its field is null at that point. Each result
     * is stored and attached right away by the caller, so factories should only build the object
     * and not attach it themselves.
     */
    protected abstract NoteInput createNoteInput();

    protected abstract TrackBank2 createTrackBank();

    protected abstract DeviceChain createDeviceChain();

    protected abstract Mixer2 createMixer();

    protected abstract TransportControl createTransportControl();

    protected abstract Arranger createArranger();

    protected abstract SceneBank createSceneBank();

    protected abstract CursorTrack2 createCursorTrack();

    protected abstract MasterTrack2 createMasterTrack();

    protected abstract Browser createBrowser();

    /**
     * This factory and the marker and meter factories return the same type. Only the field and key
     * chosen by the caller tell them apart.
     */
    protected abstract ItemBank createClipBank();

    protected abstract ItemBank createMarker();

    protected abstract Automation createAutomation();

    protected abstract Groove createGroove();

    protected abstract ItemBank createMeter();

    protected abstract ValueSetting createTempo();

    protected abstract ValueSetting createSignature();

    protected abstract ValueSetting createLoopRange();

    /**
     * pinnedDevice and channelStrip are both DeviceSlot, and selection and undoStack are both
     * SelectionModel. Each pair is told apart only by field and key.
     */
    protected abstract DeviceSlot createPinnedDevice();

    protected abstract SelectionModel createSelection();

    protected abstract SelectionModel createUndoStack();

    protected abstract PreferencesStore createPreferences();

    protected abstract MidiPortSet createMidiPort();

    protected abstract RoutingMatrix createRouting();

    protected abstract SendBank createSendBank();

    protected abstract LocatorSet createLocator();

    protected abstract DeviceSlot createChannelStrip();

    protected abstract LfoSource createLfo();

    /**
     * Three factories here return ModulatorSlot, for macroBank, modulator and envelope. The
     * registry key passed at attach time is what separates them.
     */
    protected abstract ModulatorSlot createMacroBank();

    protected abstract ModulatorSlot createModulator();

    protected abstract ModulatorSlot createEnvelope();

    protected abstract ParameterBankSet createParameterBank();

    protected abstract KeyboardInput createKeyboard();

    protected abstract TuningTable createTuning();

    protected abstract ControllerSetup createControllerSetup();

    protected abstract AudioEngineCore createAudioEngine();

    protected abstract ProjectFileStore createProjectFile();

    protected abstract RenderEngine createRenderer();

    protected abstract ClockSource createClock();

    protected abstract SchedulerQueue createScheduler();

    /**
     * Four factories return EditorPanel, and two further down return TransferTask. Each result
     * goes to its own field and key.
     */
    protected abstract EditorPanel createCueMarker();

    protected abstract EditorPanel createStepSequencer();

    protected abstract EditorPanel createPalette();

    protected abstract EditorPanel createPianoRoll();

    protected abstract StatusIndicator createStatus();

    protected abstract TransferTask createExporter();

    protected abstract TransferTask createImporter();

    protected abstract TagCollection createTagSet();

    protected abstract PluginHost createPlugin();

    protected abstract ContextState createContext();

    protected abstract BridgeModule createBridge();

    protected abstract DispatcherCore createDispatcher();

    protected abstract SessionStateStore createSessionState();

    /**
     * Reads the document, then creates and attaches every sub-component that is still missing.
     */
    @Override
    public void read(final DocumentNode source) throws InvalidDocumentException {
        // The base class reads the document first. If it throws InvalidDocumentException, the
        // exception leaves this method before any check below runs, and no component is created.
        // Example: on a binder whose initialize never ran, all fields are null, so every check is
        // true and each component is created and attached in the same order as in initialize.
        // After initialize has run, every field is set and this loop creates nothing.
        super.read(source);
        // The null test keeps a component that is already present. It is neither replaced nor
        // attached a second time, and only the missing ones are filled in.
        if (this.noteInput == null) {
            this.noteInput = createNoteInput();
            this.noteInput.attach(registry().noteInputKey(), this);
        }

        if (this.trackBank == null) {
            this.trackBank = createTrackBank();
            this.trackBank.attach(registry().trackBankKey(), this);
        }

        if (this.deviceChain == null) {
            this.deviceChain = createDeviceChain();
            this.deviceChain.attach(registry().deviceChainKey(), this);
        }

        if (this.mixer == null) {
            this.mixer = createMixer();
            this.mixer.attach(registry().mixerKey(), this);
        }

        if (this.transportControl == null) {
            this.transportControl = createTransportControl();
            this.transportControl.attach(registry().transportControlKey(), this);
        }

        if (this.arranger == null) {
            this.arranger = createArranger();
            this.arranger.attach(registry().arrangerKey(), this);
        }

        if (this.sceneBank == null) {
            this.sceneBank = createSceneBank();
            this.sceneBank.attach(registry().sceneBankKey(), this);
        }

        if (this.cursorTrack == null) {
            this.cursorTrack = createCursorTrack();
            this.cursorTrack.attach(registry().cursorTrackKey(), this);
        }

        if (this.masterTrack == null) {
            this.masterTrack = createMasterTrack();
            this.masterTrack.attach(registry().masterTrackKey(), this);
        }

        if (this.browser == null) {
            this.browser = createBrowser();
            this.browser.attach(registry().browserKey(), this);
        }

        if (this.clipBank == null) {
            this.clipBank = createClipBank();
            this.clipBank.attach(registry().clipBankKey(), this);
        }

        // Unlike initialize, read creates and attaches each component in one step. A component
        // attached here can therefore see later sibling fields still null if its attach reads them
        // through the binder.
        if (this.marker == null) {
            this.marker = createMarker();
            this.marker.attach(registry().markerKey(), this);
        }

        if (this.automation == null) {
            this.automation = createAutomation();
            this.automation.attach(registry().automationKey(), this);
        }

        if (this.groove == null) {
            this.groove = createGroove();
            this.groove.attach(registry().grooveKey(), this);
        }

        if (this.meter == null) {
            this.meter = createMeter();
            this.meter.attach(registry().meterKey(), this);
        }

        if (this.tempo == null) {
            this.tempo = createTempo();
            this.tempo.attach(registry().tempoKey(), this);
        }

        if (this.signature == null) {
            this.signature = createSignature();
            this.signature.attach(registry().signatureKey(), this);
        }

        if (this.loopRange == null) {
            this.loopRange = createLoopRange();
            this.loopRange.attach(registry().loopRangeKey(), this);
        }

        if (this.pinnedDevice == null) {
            this.pinnedDevice = createPinnedDevice();
            this.pinnedDevice.attach(registry().pinnedDeviceKey(), this);
        }

        if (this.selection == null) {
            this.selection = createSelection();
            this.selection.attach(registry().selectionKey(), this);
        }

        if (this.undoStack == null) {
            this.undoStack = createUndoStack();
            this.undoStack.attach(registry().undoStackKey(), this);
        }

        if (this.preferences == null) {
            this.preferences = createPreferences();
            this.preferences.attach(registry().preferencesKey(), this);
        }

        if (this.midiPort == null) {
            this.midiPort = createMidiPort();
            this.midiPort.attach(registry().midiPortKey(), this);
        }

        if (this.routing == null) {
            this.routing = createRouting();
            this.routing.attach(registry().routingKey(), this);
        }

        // The same create-then-attach pattern repeats for each field. To add a component, add the
        // field, factory, initialize lines, getter and a block here with the matching key.
        if (this.sendBank == null) {
            this.sendBank = createSendBank();
            this.sendBank.attach(registry().sendBankKey(), this);
        }

        if (this.locator == null) {
            this.locator = createLocator();
            this.locator.attach(registry().locatorKey(), this);
        }

        if (this.channelStrip == null) {
            this.channelStrip = createChannelStrip();
            this.channelStrip.attach(registry().channelStripKey(), this);
        }

        if (this.lfo == null) {
            this.lfo = createLfo();
            this.lfo.attach(registry().lfoKey(), this);
        }

        if (this.macroBank == null) {
            this.macroBank = createMacroBank();
            this.macroBank.attach(registry().macroBankKey(), this);
        }

        if (this.modulator == null) {
            this.modulator = createModulator();
            this.modulator.attach(registry().modulatorKey(), this);
        }

        if (this.envelope == null) {
            this.envelope = createEnvelope();
            this.envelope.attach(registry().envelopeKey(), this);
        }

        if (this.parameterBank == null) {
            this.parameterBank = createParameterBank();
            this.parameterBank.attach(registry().parameterBankKey(), this);
        }

        if (this.keyboard == null) {
            this.keyboard = createKeyboard();
            this.keyboard.attach(registry().keyboardKey(), this);
        }

        if (this.tuning == null) {
            this.tuning = createTuning();
            this.tuning.attach(registry().tuningKey(), this);
        }

        if (this.controllerSetup == null) {
            this.controllerSetup = createControllerSetup();
            this.controllerSetup.attach(registry().controllerSetupKey(), this);
        }

        if (this.audioEngine == null) {
            this.audioEngine = createAudioEngine();
            this.audioEngine.attach(registry().audioEngineKey(), this);
        }

        if (this.projectFile == null) {
            this.projectFile = createProjectFile();
            this.projectFile.attach(registry().projectFileKey(), this);
        }

        if (this.renderer == null) {
            this.renderer = createRenderer();
            this.renderer.attach(registry().rendererKey(), this);
        }

        if (this.clock == null) {
            this.clock = createClock();
            this.clock.attach(registry().clockKey(), this);
        }

        if (this.scheduler == null) {
            this.scheduler = createScheduler();
            this.scheduler.attach(registry().schedulerKey(), this);
        }

        if (this.cueMarker == null) {
            this.cueMarker = createCueMarker();
            this.cueMarker.attach(registry().cueMarkerKey(), this);
        }

        if (this.stepSequencer == null) {
            this.stepSequencer = createStepSequencer();
            this.stepSequencer.attach(registry().stepSequencerKey(), this);
        }

        if (this.palette == null) {
            this.palette = createPalette();
            this.palette.attach(registry().paletteKey(), this);
        }

        // Each block touches only its own field, so a component set before read, for example by a
        // subclass, is left as it is.
        if (this.pianoRoll == null) {
            this.pianoRoll = createPianoRoll();
            this.pianoRoll.attach(registry().pianoRollKey(), this);
        }

        if (this.status == null) {
            this.status = createStatus();
            this.status.attach(registry().statusKey(), this);
        }

        if (this.exporter == null) {
            this.exporter = createExporter();
            this.exporter.attach(registry().exporterKey(), this);
        }

        if (this.importer == null) {
            this.importer = createImporter();
            this.importer.attach(registry().importerKey(), this);
        }

        if (this.tagSet == null) {
            this.tagSet = createTagSet();
            this.tagSet.attach(registry().tagSetKey(), this);
        }

        if (this.plugin == null) {
            this.plugin = createPlugin();
            this.plugin.attach(registry().pluginKey(), this);
        }

        if (this.context == null) {
            this.context = createContext();
            this.context.attach(registry().contextKey(), this);
        }

        if (this.bridge == null) {
            this.bridge = createBridge();
            this.bridge.attach(registry().bridgeKey(), this);
        }

        if (this.dispatcher == null) {
            this.dispatcher = createDispatcher();
            this.dispatcher.attach(registry().dispatcherKey(), this);
        }

        // This is the last component in both initialize and read. Keeping the two lists in the
        // same order keeps the attach sequence the same on both paths.
        if (this.sessionState == null) {
            this.sessionState = createSessionState();
            this.sessionState.attach(registry().sessionStateKey(), this);
        }
    }

    /**
     * Looks this binder up in the registry and casts the result to a {@link DispatcherHandle}.
     *
     * @return the handle
     */
    public DispatcherHandle asDispatcherHandle() {
        // this is cast to DispatcherHandle, so the runtime class must implement DispatcherHandle
        // or a ClassCastException is thrown here. The lookup uses ComponentRegistry.INSTANCE
        // directly, not registry(). The result is cast back to DispatcherHandle, and a null result
        // passes through the cast as null.
        return (DispatcherHandle) ComponentRegistry.INSTANCE.lookup((Device) (DispatcherHandle) this);
    }

    /**
     * Returns the singleton that supplies every attach key and backs getBaseLibrary and
     * getAvailIdSet. This method is not final, so an override changes the keys used by initialize
     * and read but not the lookup in asDispatcherHandle.
     */
    public ComponentRegistry registry() {
        return ComponentRegistry.INSTANCE;
    }

    /**
     * Like each getter below, this returns the field as it stands, which is null until initialize
     * or read has assigned it.
     */
    public NoteInput getNoteInput() {
        return this.noteInput;
    }

    public TrackBank2 getTrackBank() {
        return this.trackBank;
    }

    public DeviceChain getDeviceChain() {
        return this.deviceChain;
    }

    public Mixer2 getMixer() {
        return this.mixer;
    }

    public TransportControl getTransportControl() {
        return this.transportControl;
    }

    public Arranger getArranger() {
        return this.arranger;
    }

    public SceneBank getSceneBank() {
        return this.sceneBank;
    }

    public CursorTrack2 getCursorTrack() {
        return this.cursorTrack;
    }

    public MasterTrack2 getMasterTrack() {
        return this.masterTrack;
    }

    public Browser getBrowser() {
        return this.browser;
    }

    public ClipLauncher getClipLauncher() {
        return this.clipLauncher;
    }

    /**
     * Returns the ItemBank attached under the clip bank key. The marker and meter getters return
     * other ItemBank instances attached under their own keys.
     */
    public ItemBank getClipBank() {
        return this.clipBank;
    }

    public ItemBank getMarker() {
        return this.marker;
    }

    public Automation getAutomation() {
        return this.automation;
    }

    public Groove getGroove() {
        return this.groove;
    }

    public ItemBank getMeter() {
        return this.meter;
    }

    public ValueSetting getTempo() {
        return this.tempo;
    }

    public ValueSetting getSignature() {
        return this.signature;
    }

    public ValueSetting getLoopRange() {
        return this.loopRange;
    }

    public DeviceSlot getPinnedDevice() {
        return this.pinnedDevice;
    }

    public SelectionModel getSelection() {
        return this.selection;
    }

    /**
     * Returns the second SelectionModel, attached under the undo stack key. It is a different
     * field from the one getSelection returns.
     */
    public SelectionModel getUndoStack() {
        return this.undoStack;
    }

    public PreferencesStore getPreferences() {
        return this.preferences;
    }

    public MidiPortSet getMidiPort() {
        return this.midiPort;
    }

    public RoutingMatrix getRouting() {
        return this.routing;
    }

    public SendBank getSendBank() {
        return this.sendBank;
    }

    public LocatorSet getLocator() {
        return this.locator;
    }

    /**
     * Returns the DeviceSlot attached under the channel strip key, separate from the one
     * getPinnedDevice returns.
     */
    public DeviceSlot getChannelStrip() {
        return this.channelStrip;
    }

    public LfoSource getLfo() {
        return this.lfo;
    }

    public ModulatorSlot getMacroBank() {
        return this.macroBank;
    }

    public ModulatorSlot getModulator() {
        return this.modulator;
    }

    public ModulatorSlot getEnvelope() {
        return this.envelope;
    }

    public ParameterBankSet getParameterBank() {
        return this.parameterBank;
    }

    public KeyboardInput getKeyboard() {
        return this.keyboard;
    }

    public TuningTable getTuning() {
        return this.tuning;
    }

    public ControllerSetup getControllerSetup() {
        return this.controllerSetup;
    }

    public AudioEngineCore getAudioEngine() {
        return this.audioEngine;
    }

    public ProjectFileStore getProjectFile() {
        return this.projectFile;
    }

    public RenderEngine getRenderer() {
        return this.renderer;
    }

    public ClockSource getClock() {
        return this.clock;
    }

    public SchedulerQueue getScheduler() {
        return this.scheduler;
    }

    /**
     * One of four EditorPanel getters. Each returns its own field, filled by its own factory and
     * key.
     */
    public EditorPanel getCueMarker() {
        return this.cueMarker;
    }

    public EditorPanel getStepSequencer() {
        return this.stepSequencer;
    }

    public EditorPanel getPalette() {
        return this.palette;
    }

    public EditorPanel getPianoRoll() {
        return this.pianoRoll;
    }

    public StatusIndicator getStatus() {
        return this.status;
    }

    /**
     * getExporter and getImporter both return TransferTask, each from its own field and key.
     */
    public TransferTask getExporter() {
        return this.exporter;
    }

    public TransferTask getImporter() {
        return this.importer;
    }

    public TagCollection getTagSet() {
        return this.tagSet;
    }

    public PluginHost getPlugin() {
        return this.plugin;
    }

    public ContextState getContext() {
        return this.context;
    }

    public BridgeModule getBridge() {
        return this.bridge;
    }

    public DispatcherCore getDispatcher() {
        return this.dispatcher;
    }

    public SessionStateStore getSessionState() {
        return this.sessionState;
    }

    /**
     * Returns the registry's entry for this binder, not this itself. For this to compile,
     * DispatcherHandle must be assignable to Binding. A null lookup result comes back as null.
     */
    @Override
    public Binding asBinding() {
        return asDispatcherHandle();
    }

    @Override
    public BaseLibrary getBaseLibrary() {
        // The registry singleton serves as the BaseLibrary. This only compiles if
        // ComponentRegistry is a BaseLibrary.
        return registry();
    }

    @Override
    public Device asDevice() {
        // Goes through the same lookup as asBinding, so both methods return the same object, seen
        // as a Device here.
        return asDispatcherHandle();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        // The same registry object is returned again, here as the AvailIdSet, so getBaseLibrary
        // and getAvailIdSet hand back one instance.
        return registry();
    }

    @Override
    public Object clone() {
        // No copy is made. The result is the registry lookup for this binder, the same object
        // asBinding and asDevice return, and no CloneNotSupportedException is thrown.
        return asDispatcherHandle();
    }
}
