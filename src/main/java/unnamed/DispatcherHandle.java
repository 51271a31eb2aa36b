package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Owner;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.serial.SerialReader;
import com.drarovan.flt.widget.theme.Border;
import com.drarovan.flt.widget.theme.Font;
import com.drarovan.flt.widget.theme.Gradient;
import com.drarovan.flt.widget.theme.Padding;
import com.drarovan.flt.widget.theme.Margin;
import com.drarovan.flt.widget.theme.Icon;
import com.drarovan.flt.widget.theme.Cursor;
import com.drarovan.flt.widget.theme.ThemeWidget;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleValue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class DispatcherHandle extends AbstractComponentBinder implements Owner, Project
{
   // The project as its window sees it: its document, which is the session's track bank, and the window's menus.
   private final SimpleValue extensions = new SimpleValue("extensions", new ArrayList<SlotProvider>());
   private final CommandMenu addMenu = CommandMenu.of(menu -> com.drarovan.flt.app.Application.get().getProjectWindow().populateAddMenu(menu));
   private final CommandMenu editMenu = CommandMenu.of(menu -> com.drarovan.flt.app.Application.get().getProjectWindow().populateEditMenu(menu));
   public TrackDocument getDocument()
   {
      return (TrackDocument) getTrackBank();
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

   public SessionStateStore getStateStore()
   {
      return null;
   }

   public com.drarovan.ramona.core.Owner getOwner()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device getDevice()
   {
      return null;
   }

   public ComponentRegistry getComponentRegistry()
   {
      return null;
   }

   public AvailIdSet getAvailIdSet()
   {
      return null;
   }

   public ChildTypeInfo getChildTypeInfo()
   {
      return null;
   }

   public DispatcherHandle getPeerHandle()
   {
      return null;
   }

   public Object clone()
   {
      return null;
   }

   public void read(SerialReader reader) throws InvalidDocumentException
   {
   }


   public void adopt(Border border)
   {
   }

   public void adopt(Font font)
   {
   }

   public void adopt(Gradient gradient)
   {
   }

   public void adopt(Padding padding)
   {
   }

   public void adopt(Margin argin)
   {
   }

   public void adopt(Icon icon)
   {
   }

   public void adopt(Cursor cursor)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Border border, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Font font, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Gradient gradient, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Padding padding, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Margin argin, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Icon icon, boolean flag)
   {
   }

   public void fireChanging(Object object, ThemeWidget themeWidget, Cursor cursor, boolean flag)
   {
   }
   protected DispatcherHandle()
   {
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
      return new ValueSetting();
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
    * The session's top-level chain: the first chain of its context.
    */
   private static class SessionChain extends DeviceChain
   {
      SessionChain(final ChainContext context)
      {
         super(context);
      }

      @Override
      public int getIndex()
      {
         return 0;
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

      @Override
      public Binding getParent()
      {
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
         return null;
      }
   }
}
