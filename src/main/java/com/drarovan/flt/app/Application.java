/*
 * Starts the program on Swing's event thread and holds, as a lazily created singleton, everything
 * the running program shares: services, preferences, the library, the open project session with
 * its tracks, clip and devices, the project window with its pages and window group, and the
 * controller host. main() runs the start steps in a fixed order, each using fields that earlier
 * steps set. The window's commands later close, replace or open the session through
 * closeSession(), openProject() and showDocument(), which repeat part of that start sequence.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorPreset;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import unnamed.IndexValue;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.UndoHistory;

import unnamed.DeviceFactory;
import unnamed.DrumPadBank;
import unnamed.CoreWidgetTypes;
import unnamed.FloatLibrary;
import unnamed.LibraryBrowserPane;
import unnamed.LibraryNode;
import unnamed.ModuleRegistry;
import unnamed.OscTestExtensionDefinition;
import unnamed.SamplerDevice;
import unnamed.Session;
import unnamed.DispatcherHandle;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.DocumentFile;
import com.drarovan.base.serial.file.PropertyDocument;
import unnamed.PreferencesPanel;
import unnamed.ClipFileWriter;
import unnamed.DocumentServer;
import unnamed.SaveClipPanel;
import java.io.IOException;
import unnamed.ProjectDocumentReader;
import com.drarovan.base.serial.file.DocumentUpgraders;
import unnamed.DocumentUpgrades;
import unnamed.LogLevel;
import unnamed.LogManager;
import unnamed.Scheduler;
import com.drarovan.flt.widget.core.timeline.ClipCueMarkerTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import java.awt.image.BufferedImage;
import unnamed.EditException;
import unnamed.FileClip;
import unnamed.TrackClip;
import unnamed.ParameterAutomation;
import unnamed.Segment;
import unnamed.TimelineContext;
import com.drarovan.flt.control_surface.ProjectTracks;
import unnamed.ControllerSurfaceExtensionDefinition;
import unnamed.GroupTrackNode;
import unnamed.MainTrack;
import unnamed.SlotTrack;
import unnamed.TrackDocument;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.SimpleBooleanValue;
import unnamed.DebugPaintMenu;
import unnamed.EngineProcess;
import unnamed.Menu;
import unnamed.TransportToolbar;
import unnamed.WindowObject;
import unnamed.ProjectContext;
import unnamed.ComputerKeyboard;
import unnamed.SystemInfo;
import unnamed.FloatWindowModule;
import unnamed.ButtonWidgetState;
import unnamed.DashboardButtonWidget;
import com.drarovan.ramona.core.Device;
import unnamed.HostingContext;
import unnamed.PageSlot;
import unnamed.SlotDescription;
import unnamed.SlotListView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.InvocationTargetException;
import javax.swing.SwingUtilities;
import unnamed.NodeValue;
import unnamed.PageEvents;
import unnamed.SlotList;
import unnamed.StatusBar;

/**
 * The program's start and its singleton. The thread that creates it is the UI thread.
 */
public class Application
{
   /**
    * Set once by create(); get() and getInstance() both return it, and both give null before
    * create() has run.
    */
   private static Application sInstance;

   /**
    * The thread that ran the constructor; through main() that is Swing's event thread, because
    * main re-enters itself there first.
    */
   private final Thread mUiThread;
   // Made on Swing's event thread, the UI thread is that thread, whichever thread AWT runs it on later.
   private final boolean mOnEventThread = java.awt.EventQueue.isDispatchThread();
   private ModuleRegistry mModuleRegistry;
   private LibraryNode mLibrary;
   private Workspace mWorkspace;

   protected Application()
   {
      mUiThread = Thread.currentThread();
   }

   public static Application get()
   {
      return sInstance;
   }

   public static Application getInstance()
   {
      return sInstance;
   }

   /**
    * synchronized, so two threads calling it at once still make only one instance; every later
    * call returns the first.
    */
   public static synchronized Application create()
   {
      if (sInstance == null)
         sInstance = new Application();
      return sInstance;
   }

   public boolean isUiThread()
   {
      // True on the constructing thread or, when that thread was the event thread, on whichever
      // thread is the event thread now: && binds before ||, so the second test counts only while
      // mOnEventThread is set.
      return Thread.currentThread() == mUiThread || mOnEventThread && java.awt.EventQueue.isDispatchThread();
   }

   /**
    * Installs the library's type schema into a new module registry, then creates the library node.
    */
   private void installLibrary()
   {
      // A new registry on each call; the library types and the core widget types both install into
      // it before the library node is made.
      mModuleRegistry = new ModuleRegistry();
      FloatLibrary.install(mModuleRegistry);
      CoreWidgetTypes.install(mModuleRegistry);
      mLibrary = LibraryNode.create();
      // The user's library and projects folders, made at the first start.
      final File home = new File(System.getProperty("user.home"), "Program");
      mLibrary.setMyLibraryRootName(new File(home, "Library").getPath());
      mLibrary.setMyProjectsRootName(new File(home, "Projects").getPath());
      // mkdirs creates each folder that does not exist yet and leaves existing ones; its result is
      // not checked, so a folder that cannot be made goes unreported here.
      for (final File folder : mLibrary.getRootFolders())
         folder.mkdirs();
      System.out.println("Library schema installed: "
                         + mModuleRegistry.get("float_library").getModules().size() + " modules; library folders "
                         + mLibrary.getRootFolders());
   }

   /**
    * Opens the project's library browser over the library; the cursor track, the selected track where a
    * picked audio file goes and whose devices the Edit page shows, starts on the instrument track.
    */
   private void openBrowser()
   {
      // Needs mInstrumentTrack, set by buildProjectTracks() or openDocument(), and mLibrary from
      // installLibrary(); selecting first means the browser opens with the cursor track already on
      // the instrument track.
      mProjectSession.getCursorTrack().selectTrack(mInstrumentTrack);
      mProjectSession.getBrowser().open(mLibrary, mProjectSession.getCursorTrack());
      System.out.println("Library browser opened: " + mLibrary.getSearchSessions().getChildCount() + " search sessions");
   }

   /**
    * Places the project's instrument chain on the instrument track the track bank was built with: the chain holds
    * a chain selector with three chains, a drum rack with a chain on pad 36 and a sampler, made by the device
    * factory. The chain selector is selected, and the controller host follows the selected device's chains.
    */
   private void openInstrumentChain(final ControlSurfaceHost controllerHost)
   {
      // The devices' setting changes are recorded in the project's undo history.
      UndoHistory.get().install();
      // A fresh chain on every call; newDocument() and openDocument() each get one through
      // showDocument().
      final DeviceChain instrumentChain = DeviceChain.create();
      instrumentChain.setName("Instrument");
      final ChainSelectorState chainSelector = (ChainSelectorState) DeviceFactory.INSTANCE.create("chain_selector");
      chainSelector.setName("Chain Selector");
      // Three addChain calls give the selector three chains, which automateChainSelector() later
      // turns into a top value of 2.
      for (int i = 0; i < 3; i++)
         chainSelector.addChain();
      final IndexValue firstChain = new IndexValue();
      firstChain.setIndex(0);
      ChainSelectorPreset.INSTANCE.applyParam(chainSelector, 7345, firstChain);
      final DrumPadBank drumRack = (DrumPadBank) DeviceFactory.INSTANCE.create("drum_rack");
      drumRack.setName("Drum Rack");
      // Only pad 36 is reset; no other pad is touched here.
      drumRack.getPad(36).reset();
      final SamplerDevice sampler = (SamplerDevice) DeviceFactory.INSTANCE.create("sampler");
      // The chain selector must stay at position 0: automateChainSelector() looks only at the
      // first device of the track chain and makes no automation when that is anything else.
      instrumentChain.getContent().insertDevice(chainSelector, 0, false, null);
      instrumentChain.getContent().insertDevice(drumRack, 1, false, null);
      instrumentChain.getContent().insertDevice(sampler, 2, false, null);
      // A null track skips the placement, but the workspace is still made over the chain.
      if (mInstrumentTrack != null)
         mInstrumentTrack.setTrackChain(instrumentChain);

      mWorkspace = new Workspace(new Project(instrumentChain, mProjectSession.getSelection()));
      // The listener is added before selectDevice, so the controller host hears about the chain
      // selector's selection too, with the workspace's selected chains passed along with the
      // device.
      mWorkspace.addSelectionListener(device -> controllerHost.selectedDeviceChanged(device, mWorkspace.getSelectedChains()));
      mWorkspace.selectDevice(chainSelector);
      System.out.println("Project opened: " + instrumentChain.getSize() + " devices on the instrument track"
                         + (mInstrumentTrack != null ? " " + mInstrumentTrack.getName() : "") + ", "
                         + chainSelector.getName() + " selected with chains " + mWorkspace.getSelectedChainNames());
   }

   public ModuleRegistry getModuleRegistry()
   {
      return mModuleRegistry;
   }

   public Workspace getWorkspace()
   {
      return mWorkspace;
   }

   public LibraryNode getLibrary()
   {
      return mLibrary;
   }

   public static void main(final String[] args)
   {
      // Swing's event thread must run the whole start: from any other thread main hands itself to
      // that thread, waits, and returns, while the inner call does the work.
      if (!SwingUtilities.isEventDispatchThread())
      {
         // Swing's event thread is the program's UI thread: the start runs on it.
         try
         {
            SwingUtilities.invokeAndWait(() -> main(args));
         }
         catch (final InterruptedException | InvocationTargetException e)
         {
            // An interrupt, or an exception thrown inside the start, is rethrown unchecked, so the
            // calling thread ends with it.
            throw new IllegalStateException(e);
         }
         return;
      }
      // The order matters: services first, since documents are read through their upgraders; the
      // session before the tracks; the tracks before the clip and the browser, which both use the
      // instrument track; the devices before the window, whose Arrange page automates the chain
      // selector; the window before the window group; and the history is cleared only once
      // everything is built.
      create().installServices();
      get().createPreferences();
      get().installLibrary();
      get().openProject();
      get().buildProjectTracks();
      get().createClipTimeline();
      get().openBrowser();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped;
      // the browsers its extensions ask for walk the library's search sessions, and beside it the
      // controller surface extension scrolls the project's tracks and scenes.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out, get().getLibrary());
      // setProject gets a live view, so the host's counts follow whatever session is open later.
      controllerHost.setProject(get().controllerView());
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      controllerHost.loadExtension(new ControllerSurfaceExtensionDefinition());
      // The extensions the user installed as jar files.
      controllerHost.loadInstalledExtensions(new File(System.getProperty("user.home"), "Program/Extensions"));
      // The project's devices, with the controller host following the selected one.
      get().openInstrumentChain(controllerHost);
      get().useControllerHost(controllerHost);
      get().openProjectWindow();
      get().openWindowGroup();
      get().startUndoHistory();
      get().bindWindowCommands();
      System.out.println("Application started");
   }

   /** The project as the start built it is where the user's history begins: nothing of it can be undone. */
   private void startUndoHistory()
   {
      // Runs after every build step, so the tracks, clip and devices the start added are not in
      // the history; it needs an open session.
      getProjectTracks().getUndoHistory().clear();
   }
   private DispatcherHandle mProjectSession;

   /**
    * Opens the project document: creates its session, which creates and attaches its components.
    */
   private void openProject()
   {
      // This replaces mProjectSession without disposing the old one, which is why newDocument()
      // calls closeSession() before it.
      mProjectSession = DispatcherHandle.create();
      Session.setActive(true);
      System.out.println("Project session opened: " + mProjectSession.getClass().getSimpleName());
   }

   public DispatcherHandle getProjectSession()
   {
      return mProjectSession;
   }
   private Preferences mPreferences;

   /**
    * Creates the application's preferences, which keep their values while the program runs.
    */
   private void createPreferences()
   {
      // A new Preferences on each call; connectToRemoteDocument() reads its collaboration
      // settings.
      mPreferences = new Preferences();
   }

   public Preferences getPreferences()
   {
      return mPreferences;
   }
   private Scheduler mScheduler;
   private LogManager mLogManager;
   private DocumentUpgraders mDocumentUpgraders;

   /**
    * The services the program's parts share: the scheduler of deferred work, the log whose messages
    * ask for a crash report, and the upgraders documents are read through. A fault no part catches,
    * on any thread, is logged.
    */
   private void installServices()
   {
      mScheduler = new Scheduler();
      mLogManager = new LogManager();
      mLogManager.addCrashReportHandler("crash report");
      // The upgraders every DocumentFile.read in openDocument() goes through; they must exist
      // before any file is opened.
      mDocumentUpgraders = DocumentUpgrades.create();
      Thread.setDefaultUncaughtExceptionHandler(this::logFault);
   }

   /** Logs the fault as a major message of the thread it ended. */
   private void logFault(final Thread thread, final Throwable fault)
   {
      // The trace goes to standard error, and the fault also goes into the log with the thread's
      // name and the major level.
      fault.printStackTrace();
      mLogManager.log("uncaught_exception", thread.getName(), LogLevel.MAJOR, fault.toString(), fault.getStackTrace());
   }

   public Scheduler getScheduler()
   {
      return mScheduler;
   }

   public LogManager getLogManager()
   {
      return mLogManager;
   }

   public DocumentUpgraders getDocumentUpgraders()
   {
      return mDocumentUpgraders;
   }
   private ClipCueMarkerTimelineWidget mClipTimeline;

   /**
    * Creates the cue-marker strip of the project's clip: the first clip on the instrument track's
    * arranger. While the project has none, one empty bar is inserted there at time 0 through the
    * track's arranger insert edit, so the clip is the project's. The project window paints the strip.
    */
   private void createClipTimeline()
   {
      // A freshly built track has no arranger clips; a read document may already bring one, which
      // is then used unchanged.
      if (mInstrumentTrack.getArrangerClips().isEmpty())
      {
         try
         {
            // One FileClip named Clip 1, made with 4.0, is recorded at time 0.0; an EditException
            // stops the start as an IllegalStateException.
            mInstrumentTrack.recordListDouble(List.of(new FileClip("Clip 1", 4.0)), 0.0, true, null);
         }
         catch (final EditException e)
         {
            throw new IllegalStateException(e);
         }
      }
      // The first arranger clip is the project's clip from here on, and showSaveClipDialog() uses
      // the same one. When it has no notes, four are added with first arguments 0, 1.1, 2.2 and
      // 3.3, second arguments 0.5, 0.7, 0.9 and 1.1, and 0.8 for each.
      final TrackClip clip = mInstrumentTrack.getArrangerClips().get(0);
      // A few notes, so that the clip's events can be edited.
      if (clip.getNotes().isEmpty())
         for (int i = 0; i < 4; i++)
            clip.addNote(i + 0.1 * i, 0.5 + 0.2 * i, 0.8);
      mClipTimeline = ClipCueMarkerTimelineWidget.create(clip, true);
      mClipTimeline.setTimelineContext(new TimelineContext(new ViewContext(0.0, 100.0, 400.0, 1.0)));
      mClipTimeline.setSize(400.0, 20.0);
      System.out.println("Clip timeline created over " + clip.getName() + " on " + mInstrumentTrack.getName()
                         + " from " + clip.getStart() + " to " + (clip.getStart() + clip.getLength()));
   }

   public ClipCueMarkerTimelineWidget getClipTimeline()
   {
      // Once the window holds an ArrangePage under Arrange, that page's strip is returned; before
      // that, or with another page there, the field this class made.
      final WindowPage page = mProjectWindow == null ? null : mProjectWindow.getPage("Arrange");
      return page instanceof ArrangePage ? ((ArrangePage) page).getStrip() : mClipTimeline;
   }

   /**
    * The automation of the index of the chain selector on the instrument track, with a few points: a sloped
    * rise over the first bar, a fall, a held value and a last rise; none while the track has no chain selector.
    */
   private ParameterAutomation automateChainSelector()
   {
      // Reads the chain the track holds now, so it sees the chain that openInstrumentChain() set
      // before the window was built.
      final DeviceChain chain = mInstrumentTrack.getTrackChain();
      // An empty or missing chain gives null, and so does a first device that is not a chain
      // selector.
      final Object device = chain == null || chain.getSize() == 0 ? null : chain.getContent().getDeviceList().get(0);
      if (!(device instanceof ChainSelectorState))
         return null;
      final ChainSelectorState selector = (ChainSelectorState) device;
      final int chains = selector.getChainNames().size();
      // With the three chains that openInstrumentChain() adds, the arguments are 2 and the
      // selected index divided by 2.0: 0.0 for index 0, 0.5 for index 1.
      final ParameterAutomation automation = new ParameterAutomation(mInstrumentTrack, selector, "Index", chains - 1,
         selector.getSelectedIndex() / (chains - 1.0), getProjectTracks().getTransport().playPositionValue());
      // Five points with first arguments 0, 4, 6, 8 and 10 and second arguments 0, 1, 0.5, 0.5 and
      // 1; only the first has a non-zero third argument, 0.5, and only the point at 6 passes true.
      automation.getEnvelope().addPoint(new Segment(0.0, 0.0, 0.5, false));
      automation.getEnvelope().addPoint(new Segment(4.0, 1.0, 0.0, false));
      automation.getEnvelope().addPoint(new Segment(6.0, 0.5, 0.0, true));
      automation.getEnvelope().addPoint(new Segment(8.0, 0.5, 0.0, false));
      automation.getEnvelope().addPoint(new Segment(10.0, 1.0, 0.0, false));
      automation.refresh();
      return automation;
   }

   /**
    * Set by buildProjectTracks() or from the read document; null between closeSession() and the
    * next open.
    */
   private MainTrack mInstrumentTrack;

   // The track the project's devices and clip are on: the document's instrument track.
   public MainTrack getInstrumentTrack()
   {
      return mInstrumentTrack;
   }

   /**
    * Builds the tracks of the project the session opened (its track bank): in the root group two main
    * tracks, an effect track, a group track with a main track and its own master, and the root's master
    * track, all with eight scenes. Each track's mixer strip sends to the effect tracks of its group; the
    * root's master plays into the first audio output of the hardware.
    */
   private void buildProjectTracks()
   {
      // Needs an open session. Each call adds Audio 1, Instrument 1, FX 1 and Group 1 to whatever
      // the root group already holds. The root master's output is the first port that
      // getAudioPorts(false) lists; an empty list throws IndexOutOfBoundsException.
      final GroupTrackNode root = getProjectTracks().getRootGroup();
      root.addMainTrack("Audio 1");
      // This track becomes mInstrumentTrack, which the clip, device and browser steps use.
      mInstrumentTrack = root.addMainTrack("Instrument 1");
      root.addEffectTrack("FX 1");
      final GroupTrackNode group = root.addGroupTrack("Group 1");
      group.addMainTrack("Audio 2");
      group.setMasterTrack("Group 1 Master");
      ((SlotTrack) root.getMasterTrack()).setOutput(HardwareSetup.getInstance().getAudioPorts(false).get(0));
      System.out.println("Project tracks built: " + root.getChildren().size() + " tracks, " + root.getChildCount()
                         + " scenes");
   }

   /** The track the pages act on: the session's cursor track, the one picked last; none while it is removed. */
   public SlotTrack getSelectedTrack()
   {
      // null while no session is open or when the cursor's track is not a SlotTrack.
      final Object track = mProjectSession == null ? null : mProjectSession.getCursorTrack().getTrack();
      return track instanceof SlotTrack ? (SlotTrack) track : null;
   }

   public TrackDocument getProjectTracks()
   {
      // The session's track bank is cast to TrackDocument; every caller that needs tracks depends
      // on an open session.
      return mProjectSession == null ? null : (TrackDocument) mProjectSession.getTrackBank();
   }

   /** The root group's tracks and scenes, as the controller host's track banks see them; none while no project is open. */
   private ProjectTracks controllerView()
   {
      // The anonymous view calls getProjectTracks() on each call instead of keeping the tracks, so
      // after a new or opened document the host sees its tracks, and 0 while none is open.
      return new ProjectTracks()
      {
         @Override
         public int getTrackCount()
         {
            return getProjectTracks() == null ? 0 : getProjectTracks().getRootGroup().getChildren().size();
         }

         @Override
         public int getSceneCount()
         {
            return getProjectTracks() == null ? 0 : getProjectTracks().getRootGroup().getChildCount();
         }
      };
   }

   /**
    * Builds the project window over the open project: the transport toolbar, the page tabs and the pages,
    * the Arrange page with the cue-marker strip of the project's clip, and the debug paint menu, painted on
    * the renderer stand-in and shown through a Swing frame when a display is there.
    */
   private void openProjectWindow()
   {
      // A document opened later is shown in the same window, over its own toolbar and pages.
      if (mProjectWindow == null)
      {
         mWindow = new WindowObject();
         mPaintMenu = DebugPaintMenu.createPaintMenu(mWindow);
         mProjectWindow = new ProjectWindow(mWindow, null);
         mProjectWindow.setDebugPaintMenu(mPaintMenu);
      }
      // A new toolbar for the current session on every call, so the window follows the session
      // that is open now.
      mProjectWindow.showProject(TransportToolbar.create(mProjectSession, mWindow, false));
      // The pages, one line each, by the name of the window group's slot that shows them.
      mProjectWindow.addPage("Arrange", new ArrangePage(getProjectTracks(), mClipTimeline, automateChainSelector()));
      mProjectWindow.addPage("Mix", new MixPage(getProjectTracks()));
      mProjectWindow.addPage("Edit", new EditPage(this));
      mProjectWindow.setBrowser(new LibraryBrowserPane(mProjectSession.getBrowser()));
      // open() reports whether a frame was shown; false means no display, and the start carries on
      // without one.
      final boolean shown = mProjectWindow.open("Project window");
      System.out.println("Project window built: " + mProjectWindow.getImage().getWidth() + "x"
                         + mProjectWindow.getImage().getHeight() + ", transport toolbar over the page tabs and pages, debug paint menu of "
                         + mPaintMenu.getItems().size() + " toggles");
      if (!shown)
         System.out.println("No display: the project window is not shown; going on headless");
   }

   private WindowObject mWindow;
   private Menu mPaintMenu;
   private ProjectWindow mProjectWindow;

   public ProjectWindow getProjectWindow()
   {
      return mProjectWindow;
   }

   // The toolbar the window shows; none while no project is open.
   public TransportToolbar getToolbar()
   {
      return mProjectWindow == null ? null : mProjectWindow.getToolbar();
   }

   public BufferedImage getWindowImage()
   {
      return mProjectWindow.getImage();
   }

   /**
    * Named flags; optimize_background_painting and double_buffering_enabled start true, the others
    * false.
    */
   private final SimpleBooleanValue mHighlightRepaintAreas = new SimpleBooleanValue("highlight_repaint_areas", false);

   public SimpleBooleanValue getHighlightRepaintAreas()
   {
      return mHighlightRepaintAreas;
   }

   private final SimpleBooleanValue mHighlightDoubleBufferRepaintAreas = new SimpleBooleanValue("highlight_double_buffer_repaint_areas", false);

   public SimpleBooleanValue getHighlightDoubleBufferRepaintAreas()
   {
      return mHighlightDoubleBufferRepaintAreas;
   }

   private final SimpleBooleanValue mShowLayeredDrawing = new SimpleBooleanValue("show_layered_drawing", false);

   public SimpleBooleanValue getShowLayeredDrawing()
   {
      return mShowLayeredDrawing;
   }

   private final SimpleBooleanValue mOptimizeBackgroundPainting = new SimpleBooleanValue("optimize_background_painting", true);

   public SimpleBooleanValue getOptimizeBackgroundPainting()
   {
      return mOptimizeBackgroundPainting;
   }

   private final SimpleBooleanValue mDoubleBufferingEnabled = new SimpleBooleanValue("double_buffering_enabled", true);

   public SimpleBooleanValue getDoubleBufferingEnabled()
   {
      return mDoubleBufferingEnabled;
   }

   private final SimpleBooleanValue mDemoMode = new SimpleBooleanValue("demo_mode", false);

   public SimpleBooleanValue demoModeValue()
   {
      return mDemoMode;
   }


   private final ComputerKeyboard mKeyboard = new ComputerKeyboard();

   public ComputerKeyboard getKeyboard()
   {
      return mKeyboard;
   }

   private final SystemInfo mSystem = new SystemInfo();

   public SystemInfo getSystem()
   {
      return mSystem;
   }

   // The licence server's answer comes through its stand-in, which always refuses.
   private final License mLicense = new RefusingLicense();

   public License getLicense()
   {
      return mLicense;
   }

   // The audio engine process runs until it is terminated; activating the engine starts it again.
   public SimpleBooleanValue engineRunningValue()
   {
      return EngineProcess.get().runningValue();
   }

   public void terminateEngine()
   {
      // The open document's engine is deactivated before the process ends; with no session only
      // the process is terminated.
      if (mProjectSession != null)
         mProjectSession.getDocument().deactivateEngine(null);
      EngineProcess.get().terminate();
   }

   public DispatcherHandle getProject()
   {
      return mProjectSession;
   }

   public ProjectContext getProjectContext(final Document document)
   {
      // Only the open session's document has a context; the test is by identity, so any other
      // document, or any document while none is open, gets null.
      if (mProjectSession != null && mProjectSession.getDocument() == document)
         return mProjectSession.getContext();
      return null;
   }

   // The pages the window groups select, the one selected, the page events and the status bar.
   private final SlotList mSlots = new SlotList();
   /**
    * Changed only through setCurrentSlot(); within this class only getCurrentSlot() reads it.
    */
   private NodeValue mCurrentSlot;
   private final PageEvents mPageEvents = new PageEvents();
   private final StatusBar mStatusBar = new StatusBar();

   public SlotList getSlots()
   {
      return mSlots;
   }

   public void setCurrentSlot(final NodeValue slot)
   {
      mCurrentSlot = slot;
   }

   public NodeValue getCurrentSlot()
   {
      return mCurrentSlot;
   }

   public PageEvents getPageEvents()
   {
      return mPageEvents;
   }

   public StatusBar getStatusBar()
   {
      return mStatusBar;
   }

   private SlotListView mWindowGroup;
   private ButtonWidgetState mDashboardButton;

   public ButtonWidgetState getDashboardButton()
   {
      return mDashboardButton;
   }

   /**
    * Opens the window group over the project's pages, one slot window each, shows the first page and
    * lets the floating-window module run the project window's commands (8710 to 8724); the dashboard
    * button opens the project window.
    */
   private void openWindowGroup()
   {
      // A group from an earlier call is disposed and the slot list emptied, so a second call
      // builds three slots, not six.
      if (mWindowGroup != null)
         mWindowGroup.dispose();
      mSlots.clear();
      final List<SlotDescription> slots = new ArrayList<>();
      // These names must match the page names that openProjectWindow() adds, since each slot shows
      // the page of its own name.
      for (final String page : new String[] {"Arrange", "Mix", "Edit"})
      {
         mSlots.add(new PageSlot(page));
         slots.add(new SlotDescription(page));
      }
      mWindowGroup = SlotListView.create(new HostingContext(0, slots));
      mWindow.windowGroup = mWindowGroup;
      mWindowGroup.activate(true);
      mWindowGroup.selectSlot(0, false);
      // The dashboard button opens the project window: bound to it, it brings it forward.
      mDashboardButton = new ButtonWidgetState();
      final int windowId = DashboardButtonWidget.INSTANCE.getWindowWidget().getId();
      // The listener is set before the binding; both use the id of the dashboard's window widget,
      // and the listener brings the project window to the front.
      DashboardButtonWidget.INSTANCE.listen((Device) mDashboardButton, windowId, window -> mProjectWindow.toFront());
      DashboardButtonWidget.INSTANCE.setBinding((Device) mDashboardButton, windowId, mWindow);
      mProjectWindow.update();
      System.out.println("Window group opened: " + mWindowGroup.getChildCount() + " slot windows, page "
                         + ((PageSlot) mWindowGroup.getValue()).getName() + "; window commands "
                         + FloatWindowModule.INSTANCE.getNewDocumentCommand().getId() + " to "
                         + FloatWindowModule.INSTANCE.getOpenUpgradeUrlCommand().getId() + "; dashboard button over the project window");
   }

   public SlotListView getWindowGroup()
   {
      return mWindowGroup;
   }

   public WindowObject getWindow()
   {
      return mWindow;
   }

   // The project window's commands go through the floating-window module.
   public Object runWindowCommand(final int command)
   {
      // Each command gets a new empty argument list; what the module returns is handed back
      // unchanged.
      return FloatWindowModule.INSTANCE.invoke(mWindow, command, new ArrayList());
   }

   /**
    * Binds the project window's actions, which its commands (8710 to 8724) run: the document commands, quit,
    * the preferences and the program's panels. Full screen is the window's own.
    */
   private void bindWindowCommands()
   {
      // The lambdas read mControllerHost, mLibrary and mProjectWindow when the action runs, not
      // when it is bound, so they follow the current values of those fields.
      final FloatWindowModule module = FloatWindowModule.INSTANCE;
      mWindow.bindAction(module.getNewDocumentAction(), this::newDocument);
      mWindow.bindAction(module.getOpenAction(), this::openDocument);
      mWindow.bindAction(module.getCloseAction(), this::closeDocument);
      mWindow.bindAction(module.getConnectToRemoteDocumentAction(), this::connectToRemoteDocument);
      mWindow.bindAction(module.getQuitAction(), this::quit);
      mWindow.bindAction(module.getPreferencesAction(), () -> mProjectWindow.showDialog(PreferencesPanel.create(this)));
      mWindow.bindAction(module.getControlScriptConsoleAction(), () -> mProjectWindow.showDialog(ProgramPanels.console(mControllerHost)));
      mWindow.bindAction(module.getShowPackageMangerAction(), () -> mProjectWindow.showDialog(ProgramPanels.packages(mLibrary)));
      mWindow.bindAction(module.getShowDspPerformanceGraphAction(), () -> mProjectWindow.showDialog(ProgramPanels.dspGraph()));
      mWindow.bindAction(module.getShowControlSurfaceGuideAction(), () -> mProjectWindow.showDialog(ProgramPanels.controllerGuide(mControllerHost)));
      mWindow.bindAction(module.getShowControlSurfaceApiReferenceAction(), () -> mProjectWindow.showDialog(ProgramPanels.apiReference()));
      mWindow.bindAction(module.getShowOnlineSupportAction(), () -> ProgramPanels.browse(mProjectWindow, "online_support"));
      mWindow.bindAction(module.getShowQuestionsAndAnswersAction(), () -> ProgramPanels.browse(mProjectWindow, "questions_and_answers"));
      mWindow.bindAction(module.getOpenUpgradeUrlAction(), () -> ProgramPanels.browse(mProjectWindow, "upgrade"));
   }

   private ControlSurfaceHost mControllerHost;
   private boolean mControllersExited;
   /**
    * What quit() runs last: System.exit(0) unless setProcessEnd() replaced it.
    */
   private Runnable mProcessEnd = () -> System.exit(0);

   /**
    * Keeps the controller host the start runs: the devices of each document opened later are followed by it,
    * and its extensions' exit() runs when the program quits or its process is stopped (Ctrl-C).
    */
   private void useControllerHost(final ControlSurfaceHost controllerHost)
   {
      mControllerHost = controllerHost;
      mControllersExited = false;
      // Shutdown hooks run on their own thread when the JVM shuts down, also after quit() calls
      // System.exit, so exitControllers() can be reached twice.
      Runtime.getRuntime().addShutdownHook(new Thread(this::exitControllers));
   }

   public ControlSurfaceHost getControllerHost()
   {
      return mControllerHost;
   }

   /**
    * synchronized together with the mControllersExited flag, so whether quit() or the shutdown
    * hook comes first, the host's exit() runs only once; with no host nothing runs.
    */
   private synchronized void exitControllers()
   {
      if (mControllersExited || mControllerHost == null)
         return;
      mControllersExited = true;
      mControllerHost.exit();
   }

   // What ends the process once the program quit.
   void setProcessEnd(final Runnable processEnd)
   {
      mProcessEnd = processEnd;
   }

   /**
    * Quit (8714): the controller extensions exit (the controller is sent its reset), the window closes and the
    * process ends as when it is stopped.
    */
   public void quit()
   {
      // Controllers exit before the window closes and the process ends; the shutdown hook that
      // follows then finds them already exited.
      exitControllers();
      mProjectWindow.close();
      System.out.println("Quit");
      mProcessEnd.run();
   }

   /**
    * New document (8710): a new session with the start's tracks, shown in the window in place of the open one.
    */
   public void newDocument()
   {
      // Same order as the start from openProject() on; the services, library, controller host,
      // window group and command bindings stay as they are.
      closeSession();
      openProject();
      buildProjectTracks();
      showDocument();
   }

   // The start's steps for the project the session holds: its clip, its devices, the window over it.
   private void showDocument()
   {
      // Needs an open session and mInstrumentTrack; the history is cleared last, after the
      // window's pages are made.
      createClipTimeline();
      openBrowser();
      openInstrumentChain(mControllerHost);
      openProjectWindow();
      startUndoHistory();
   }

   /**
    * Close (8712): the session goes and the window shows no project until one is opened.
    */
   public void closeDocument()
   {
      closeSession();
      // null leaves the window without a project until another one is shown.
      mProjectWindow.showProject(null);
      mProjectWindow.update();
      System.out.println("Project closed");
   }

   private void closeSession()
   {
      // Nothing to do without a session, so a second close does nothing.
      if (mProjectSession == null)
         return;
      // The engine is deactivated before the session is disposed; then every field tied to the
      // session is cleared.
      mProjectSession.getDocument().deactivateEngine(null);
      mProjectSession.dispose();
      mProjectSession = null;
      Session.setActive(false);
      mInstrumentTrack = null;
      mClipTimeline = null;
      // The devices of the project open before leave it: their engines detach.
      if (mWorkspace != null)
         ((Project) mWorkspace.getDocumentRoot()).close();
      mWorkspace = null;
      // The controller host is told that no device is selected, with an empty chain list.
      mControllerHost.selectedDeviceChanged(null, List.of());
   }

   /**
    * Save clip (File and the clip's context menu): the save-clip dialog over the project's clip, which writes the
    * clip file where the dialog says; it proposes the clips folder of the user's library.
    */
   public void showSaveClipDialog()
   {
      // Does nothing until the project has a clip; after closeDocument() it has none.
      if (mClipTimeline == null)
         return;
      final String root = mLibrary.getMyLibraryRootPath();
      // A null or empty library root falls back to the Program folder in the user's home, so the
      // dialog then proposes Program/Clips there.
      final File library = root == null || root.isEmpty() ? new File(System.getProperty("user.home"), "Program") : new File(root);
      mProjectWindow.showDialog(SaveClipPanel.create(mInstrumentTrack.getArrangerClips().get(0), mInstrumentTrack.getTrackChain(),
                                                     new File(library, "Clips"), new ClipFileWriter()));
   }

   private DocumentServer mDocumentServer;

   // The document server friends share documents through: its stand-in serves them from a folder of this machine.
   void setDocumentServer(final DocumentServer server)
   {
      mDocumentServer = server;
   }

   public DocumentServer getDocumentServer()
   {
      // Made on first use over Program/Shared in the home folder, unless setDocumentServer()
      // supplied one before.
      if (mDocumentServer == null)
         mDocumentServer = new DocumentServer(new File(System.getProperty("user.home"), "Program/Shared"));
      return mDocumentServer;
   }

   /**
    * Connect to remote document (8713): the document a friend of the collaboration preferences shares, which the
    * document server hands over and which opens as a file does; a name that is no friend is refused.
    */
   public void connectToRemoteDocument()
   {
      // Friend, document and last error share one array because the dialog's lambdas cannot assign
      // a captured local but can change its elements; the error starts null, so at first no line
      // is added.
      final String[] entered = {"", "", null};
      mProjectWindow.showDialog(new WindowDialog("Connect to Remote Document", dialog ->
      {
         dialog.addText("Friend", entered[0], text -> entered[0] = text.trim());
         dialog.addText("Document", entered[1], text -> entered[1] = text.trim());
         if (entered[2] != null)
            dialog.addLine(entered[2]);
         dialog.addButton("Connect", () ->
         {
            try
            {
               // The trimmed friend and document names go to the server together with the
               // collaboration settings from the preferences, and the server refuses an unknown
               // friend with an IOException.
               final File document = getDocumentServer().connect(entered[0], entered[1], mPreferences.getCollaborationSettings());
               // The dialog closes before the file opens, so a failing open is reported by
               // openDocument(File) and not in this dialog.
               dialog.close();
               openDocument(document);
            }
            catch (final IOException e)
            {
               // The message is kept in entered[2] and refresh() is called, so the dialog can show
               // it under the fields.
               entered[2] = e.getMessage();
               dialog.refresh();
            }
         });
         dialog.addButton("Cancel", dialog::close);
      }));
   }

   /**
    * Open (8711): the document file the user picks in the file dialog.
    */
   public void openDocument()
   {
      final File file = mProjectWindow.chooseFile("Open", false);
      // A null file means nothing was chosen, and nothing is opened.
      if (file != null)
         openDocument(file);
   }

   /**
    * Reads the document file through the application's upgraders into a new session, shown in place of the
    * open one, and tells what was read: its version, what was upgraded, the components it lacked. A file that
    * is no document, or one the upgraders cannot bring up to date, is reported and the open project stays.
    */
   public boolean openDocument(final File file)
   {
      final PropertyDocument document;
      final ProjectDocumentReader reader;
      final DispatcherHandle session;
      // Reading, wrapping and opening all happen before closeSession(), so a failure at any step
      // leaves the open project as it was.
      try
      {
         document = DocumentFile.read(file, mDocumentUpgraders);
         reader = new ProjectDocumentReader(document);
         session = DispatcherHandle.open(reader);
      }
      catch (final InvalidDocumentException e)
      {
         // The open project's history stays the one the Edit menu undoes.
         if (mProjectSession != null)
            getProjectTracks().getUndoHistory().install();
         System.out.println("Cannot open " + file + ": " + e.getMessage());
         mProjectWindow.showMessage("Cannot open " + file.getName(), List.of(e.getMessage()));
         return false;
      }
      // Only now is the old session closed; closeSession() clears mInstrumentTrack, which is taken
      // from the reader right after.
      closeSession();
      mProjectSession = session;
      Session.setActive(true);
      mInstrumentTrack = reader.getInstrumentTrack();
      final List<String> report = new ArrayList<>();
      // Written 3 and current 5 give "Version 3, upgraded to 5 by" followed by the upgrader names
      // in run order; equal versions give just "Version 5".
      report.add("Version " + document.getWrittenVersion() + (document.getWrittenVersion() == document.getVersion() ? ""
                 : ", upgraded to " + document.getVersion() + " by " + document.getUpgradesRun()));
      // A document with no main track gets the start's tracks built into its session, which also
      // sets mInstrumentTrack.
      if (mInstrumentTrack == null)
      {
         report.add("No main track: the start's tracks are built");
         buildProjectTracks();
      }
      report.add(getProjectTracks().getRootGroup().getChildren().size() + " tracks; instrument track " + mInstrumentTrack.getName());
      final List<String> missing = reader.getMissingComponents();
      if (!missing.isEmpty())
         report.add("Not in the document, created new (" + missing.size() + "):");
      // Missing component names go eight to a line: 19 names make lines of 8, 8 and 3.
      for (int i = 0; i < missing.size(); i += 8)
         report.add("  " + String.join(", ", missing.subList(i, Math.min(i + 8, missing.size()))));
      // The clip, devices and window are rebuilt for the new session and the history is cleared,
      // as after the start.
      showDocument();
      System.out.println("Opened " + file + ": " + report);
      mProjectWindow.showMessage("Opened " + file.getName(), report);
      return true;
   }
}
