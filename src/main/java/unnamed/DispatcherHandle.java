package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Owner;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.serial.SerialReader;
import com.drarovan.flt.widget.theme.ThemeWidget;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleValue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class DispatcherHandle extends AbstractComponentBinder implements Owner, Project, UndoHost
{
   // The project as its window sees it: its document, which is the session's track bank, and the window's menus.
   private final SimpleValue extensions = new SimpleValue("extensions", new ArrayList<SlotProvider>());
   private final CommandMenu addMenu = CommandMenu.of(menu -> com.drarovan.flt.app.Application.get().getProjectWindow().populateAddMenu(menu));
   private final CommandMenu editMenu = CommandMenu.of(menu -> com.drarovan.flt.app.Application.get().getProjectWindow().populateEditMenu(menu));
   public TrackDocument getDocument()
   {
      return (TrackDocument) getTrackBank();
   }

   /** The session's components record in its document's history. */
   @Override
   public com.drarovan.ramona.core.UndoRecorder getUndoRecorder()
   {
      return getDocument() == null ? null : getDocument().getUndoRecorder();
   }

   public ChangeSource getKind()
   {
      return null;
   }

   // The displays the project's slot windows bind to.
   private final ProjectBindings bindings = new ProjectBindings(2, 1280.0);

   public ProjectBindings getBindings()
   {
      return bindings;
   }

   public ObservableValue getExtensions()
   {
      return extensions;
   }

   public CommandMenu getAddMenu()
   {
      return addMenu;
   }

   public CommandMenu getEditMenu()
   {
      return editMenu;
   }

   private boolean editing;

   // Parts are replaced and listened to only between these two calls.
   public void beginEditing()
   {
      editing = true;
   }

   public void endEditing()
   {
      editing = false;
   }

   public boolean isEditing()
   {
      return editing;
   }

   /** The session's state store: its component under the registry's key. */
   public SessionStateStore getStateStore()
   {
      return sessionState;
   }

   /** The session owns itself: the registry's entry for it is the session. */
   public com.drarovan.ramona.core.Owner getOwner()
   {
      return asDispatcherHandle();
   }

   public com.drarovan.ramona.core.Device getDevice()
   {
      return asDevice();
   }

   public ComponentRegistry getComponentRegistry()
   {
      return registry();
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return registry();
   }

   public DispatcherHandle getPeerHandle()
   {
      return asDispatcherHandle();
   }

   /** Reads the session from the reader's document, creating the components it lacked. */
   public void read(SerialReader reader) throws InvalidDocumentException
   {
      read((com.drarovan.ramona.serial.DocumentNode) reader);
   }

   /** A theme part the widget now holds is its own: a part that is a node is kept as its child. */
   public void adopt(Object part)
   {
      if (part instanceof Binding)
         retainChild((Binding) part);
   }

   /** Tells the key's observers, before the part is stored, which part the widget takes. */
   public void fireChanging(Object key, ThemeWidget themeWidget, Object part, boolean owned)
   {
      if (key instanceof FeatureDescriptor)
         beforeChange((FeatureDescriptor) key, themeWidget, part, owned);
   }

   protected DispatcherHandle()
   {
   }

   /** The base's factories make every component but the clip launcher, which the session makes itself. */
   @Override
   protected void initialize()
   {
      super.initialize();
      clipLauncher = new ClipLauncher();
      clipLauncher.attach(null, this);
   }

   /**
    * Creates the project session and its components, each attached under its key.
    */
   public static DispatcherHandle create()
   {
      final DispatcherHandle session = new DispatcherHandle();
      session.initialize();
      return session;
   }

   /**
    * Opens a project session from a document: the components it holds, then new ones for those it lacks.
    */
   public static DispatcherHandle open(final com.drarovan.ramona.serial.DocumentNode document) throws InvalidDocumentException
   {
      final DispatcherHandle session = new DispatcherHandle();
      session.read(document);
      return session;
   }

   /** The base reads the components it has factories for; the clip launcher, which it lacks, the session makes. */
   @Override
   public void read(final com.drarovan.ramona.serial.DocumentNode source) throws InvalidDocumentException
   {
      super.read(source);
      if (clipLauncher == null)
      {
         clipLauncher = new ClipLauncher();
         clipLauncher.attach(null, this);
      }
   }

   @Override
   protected NoteInput createNoteInput()
   {
      return new NoteInput();
   }

   @Override
   protected TrackBank2 createTrackBank()
   {
      return new TrackDocument(8);
   }

   @Override
   protected DeviceChain createDeviceChain()
   {
      return new SessionChain(new SessionChainContext(this));
   }

   @Override
   protected Mixer2 createMixer()
   {
      return new Mixer2();
   }

   @Override
   protected TransportControl createTransportControl()
   {
      return new TransportControl();
   }

   @Override
   protected Arranger createArranger()
   {
      return new Arranger();
   }

   @Override
   protected SceneBank createSceneBank()
   {
      return new SceneBank();
   }

   @Override
   protected CursorTrack2 createCursorTrack()
   {
      return new CursorTrack2();
   }

   @Override
   protected MasterTrack2 createMasterTrack()
   {
      return new MasterTrack2();
   }

   @Override
   protected Browser createBrowser()
   {
      return new Browser();
   }

   @Override
   protected ItemBank createClipBank()
   {
      return new ItemBank();
   }

   @Override
   protected ItemBank createMarker()
   {
      return new ItemBank();
   }

   @Override
   protected Automation createAutomation()
   {
      return new Automation();
   }

   @Override
   protected Groove createGroove()
   {
      return new Groove();
   }

   @Override
   protected ItemBank createMeter()
   {
      return new ItemBank();
   }

   @Override
   protected ValueSetting createTempo()
   {
      return new ValueSetting(Double.valueOf(120));
   }

   @Override
   protected ValueSetting createSignature()
   {
      return new ValueSetting();
   }

   @Override
   protected ValueSetting createLoopRange()
   {
      return new ValueSetting();
   }

   @Override
   protected DeviceSlot createPinnedDevice()
   {
      return new DeviceSlot();
   }

   @Override
   protected SelectionModel createSelection()
   {
      return new SelectionModel();
   }

   @Override
   protected SelectionModel createUndoStack()
   {
      return new SelectionModel();
   }

   @Override
   protected PreferencesStore createPreferences()
   {
      return PreferencesStore.create();
   }

   @Override
   protected MidiPortSet createMidiPort()
   {
      return new MidiPortSet();
   }

   @Override
   protected RoutingMatrix createRouting()
   {
      return new RoutingMatrix();
   }

   @Override
   protected SendBank createSendBank()
   {
      return new SendBank();
   }

   @Override
   protected LocatorSet createLocator()
   {
      return new LocatorSet();
   }

   @Override
   protected DeviceSlot createChannelStrip()
   {
      return new DeviceSlot();
   }

   @Override
   protected LfoSource createLfo()
   {
      return new LfoSource();
   }

   @Override
   protected ModulatorSlot createMacroBank()
   {
      return new ModulatorSlot();
   }

   @Override
   protected ModulatorSlot createModulator()
   {
      return new ModulatorSlot();
   }

   @Override
   protected ModulatorSlot createEnvelope()
   {
      return new ModulatorSlot();
   }

   @Override
   protected ParameterBankSet createParameterBank()
   {
      return new ParameterBankSet();
   }

   @Override
   protected KeyboardInput createKeyboard()
   {
      return new KeyboardInput();
   }

   @Override
   protected TuningTable createTuning()
   {
      return new TuningTable();
   }

   @Override
   protected ControllerSetup createControllerSetup()
   {
      return new ControllerSetup();
   }

   @Override
   protected AudioEngineCore createAudioEngine()
   {
      return new AudioEngineCore();
   }

   @Override
   protected ProjectFileStore createProjectFile()
   {
      return new ProjectFileStore();
   }

   @Override
   protected RenderEngine createRenderer()
   {
      return new RenderEngine();
   }

   @Override
   protected ClockSource createClock()
   {
      return new ClockSource();
   }

   @Override
   protected SchedulerQueue createScheduler()
   {
      return new SchedulerQueue();
   }

   @Override
   protected EditorPanel createCueMarker()
   {
      return new EditorPanel();
   }

   @Override
   protected EditorPanel createStepSequencer()
   {
      return new EditorPanel();
   }

   @Override
   protected EditorPanel createPalette()
   {
      return new EditorPanel();
   }

   @Override
   protected EditorPanel createPianoRoll()
   {
      return new EditorPanel();
   }

   @Override
   protected StatusIndicator createStatus()
   {
      return new StatusIndicator();
   }

   @Override
   protected TransferTask createExporter()
   {
      return new TransferTask();
   }

   @Override
   protected TransferTask createImporter()
   {
      return new TransferTask();
   }

   @Override
   protected TagCollection createTagSet()
   {
      return new TagCollection();
   }

   @Override
   protected PluginHost createPlugin()
   {
      return new PluginHost();
   }

   @Override
   protected ContextState createContext()
   {
      return new ContextState();
   }

   @Override
   protected BridgeModule createBridge()
   {
      return new BridgeModule();
   }

   @Override
   protected DispatcherCore createDispatcher()
   {
      return new DispatcherCore();
   }

   @Override
   protected SessionStateStore createSessionState()
   {
      return new SessionStateStore();
   }

   /**
    * The session's top-level chain: the first chain of its context, played from the device chain of the
    * session's instrument track, which stays its target while it is that track's chain.
    */
   private static class SessionChain extends DeviceChain
   {
      SessionChain(final ChainContext context)
      {
         super(context);
         target = new ChainTarget() {
            @Override
            public ChainMatch getCurrent()
            {
               return (ChainMatch) getSource();
            }

            @Override
            public boolean isValid()
            {
               return getSource() != null;
            }
         };
      }

      @Override
      public int getIndex()
      {
         return 0;
      }

      @Override
      public ChainSource getSource()
      {
         final Binding track = context.getParent();
         return track instanceof SlotTrack ? ((SlotTrack) track).getTrackChain() : null;
      }

      /** The target found is the chain the session's chain is played from: its descriptor. */
      @Override
      protected ChainLookup lookupIn(final LookupRequest source, final ChainMatch match)
      {
         return (ChainLookup) createChainNode();
      }
   }

   private static class SessionChainContext implements ChainContext
   {
      private final Binding mSession;

      SessionChainContext(final Binding session)
      {
         mSession = session;
      }

      @Override
      public int getNestingLevel()
      {
         return 0;
      }

      /** The session's instrument track, the first of its root group's main tracks holding a device chain. */
      @Override
      public Binding getParent()
      {
         final TrackDocument tracks = (TrackDocument) ((DispatcherHandle) mSession).getTrackBank();
         if (tracks != null && tracks.getRootGroup() != null)
            for (final Object track : tracks.getRootGroup().getMainTracks())
               if (((SlotTrack) track).getTrackChain() != null)
                  return (Binding) track;
         return mSession;
      }

      @Override
      public Set getTypesAt(final int index)
      {
         return Collections.emptySet();
      }

      @Override
      public boolean isReadOnly()
      {
         return false;
      }

      @Override
      public boolean isPre()
      {
         return false;
      }

      @Override
      public ChainDescriptor createDescriptor(final int index, final ChainSource source, final boolean active)
      {
         return new ChainNode(this, source, index, active);
      }
   }
}
