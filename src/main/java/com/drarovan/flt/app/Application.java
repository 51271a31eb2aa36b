package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.UndoHistory;

import unnamed.DeviceFactory;
import unnamed.DrumPadBank;
import unnamed.FloatLibrary;
import unnamed.LibraryNode;
import unnamed.ModuleRegistry;
import unnamed.OscTestExtensionDefinition;
import unnamed.SamplerDevice;
import unnamed.DispatcherHandle;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.base.serial.file.DocumentUpgraders;
import unnamed.DocumentUpgrades;
import unnamed.LogManager;
import unnamed.Scheduler;
import com.drarovan.flt.widget.core.timeline.ClipCueMarkerTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ViewContext;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Surface;
import java.awt.image.BufferedImage;
import unnamed.Clip;
import unnamed.TimelineContext;
import com.drarovan.flt.control_surface.ProjectTracks;
import unnamed.ControllerSurfaceExtensionDefinition;
import unnamed.GroupTrackNode;
import unnamed.MainTrack;
import unnamed.TrackDocument;

/**
 * The program's start and its singleton. The thread that creates it is the UI thread.
 */
public class Application
{
   private static Application sInstance;

   private final Thread mUiThread;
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

   public static synchronized Application create()
   {
      if (sInstance == null)
         sInstance = new Application();
      return sInstance;
   }

   public boolean isUiThread()
   {
      return Thread.currentThread() == mUiThread;
   }

   /**
    * Installs the library's type schema into a new module registry, then creates the library node.
    */
   private void installLibrary()
   {
      mModuleRegistry = new ModuleRegistry();
      FloatLibrary.install(mModuleRegistry);
      mLibrary = LibraryNode.create();
      System.out.println("Library schema installed: "
                         + mModuleRegistry.get("float_library").getModules().size() + " modules");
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
      final DeviceChain instrumentChain = DeviceChain.create();
      instrumentChain.setName("Instrument");
      final ChainSelectorState chainSelector = (ChainSelectorState) DeviceFactory.INSTANCE.create("chain_selector");
      chainSelector.setName("Chain Selector");
      for (int i = 0; i < 3; i++)
         chainSelector.addChain();
      final DrumPadBank drumRack = (DrumPadBank) DeviceFactory.INSTANCE.create("drum_rack");
      drumRack.setName("Drum Rack");
      drumRack.getPad(36).reset();
      final SamplerDevice sampler = (SamplerDevice) DeviceFactory.INSTANCE.create("sampler");
      instrumentChain.getContent().insertDevice(chainSelector, 0, false, null);
      instrumentChain.getContent().insertDevice(drumRack, 1, false, null);
      instrumentChain.getContent().insertDevice(sampler, 2, false, null);
      if (mInstrumentTrack != null)
         mInstrumentTrack.setTrackChain(instrumentChain);

      mWorkspace = new Workspace(new Project(instrumentChain));
      mWorkspace.addSelectionListener(device -> controllerHost.selectedDeviceChanged(mWorkspace.getSelectedChainNames()));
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
      create().installServices();
      get().createPreferences();
      get().installLibrary();
      get().openProject();
      get().buildProjectTracks();
      get().paintClipTimeline();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped;
      // the browsers its extensions ask for walk the library's search sessions, and beside it the
      // controller surface extension scrolls the project's tracks and scenes.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out, get().getLibrary());
      controllerHost.setProject(get().controllerView());
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      controllerHost.loadExtension(new ControllerSurfaceExtensionDefinition());
      // The project's devices, with the controller host following the selected one.
      get().openInstrumentChain(controllerHost);
      Runtime.getRuntime().addShutdownHook(new Thread(controllerHost::exit));
      System.out.println("Application started");
   }
   private DispatcherHandle mProjectSession;

   /**
    * Opens the project document: creates its session, which creates and attaches its components.
    */
   private void openProject()
   {
      mProjectSession = DispatcherHandle.create();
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
    * ask for a crash report, and the upgraders documents are read through.
    */
   private void installServices()
   {
      mScheduler = new Scheduler();
      mLogManager = new LogManager();
      mLogManager.addCrashReportHandler("crash report");
      mDocumentUpgraders = DocumentUpgrades.create();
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
   private BufferedImage mClipTimelineImage;

   /**
    * Until the project window shows the arranger, the cue-marker strip of a new clip (one bar,
    * looped whole) is created and painted into an image on the renderer stand-in.
    */
   private void paintClipTimeline()
   {
      final Clip clip = new Clip(0.0, 4.0, 0.0, 4.0);
      final ClipCueMarkerTimelineWidget strip = ClipCueMarkerTimelineWidget.create(clip, true);
      strip.setTimelineContext(new TimelineContext(new ViewContext(0.0, 100.0, 400.0, 1.0)));
      strip.setSize(400.0, 20.0);
      final Surface surface = new Surface(400, 20);
      final GraphicsContext graphics = surface.create();
      strip.paint(graphics);
      graphics.dispose();
      mClipTimelineImage = surface.getImage();
      System.out.println("Clip timeline painted: " + mClipTimelineImage.getWidth() + "x" + mClipTimelineImage.getHeight());
   }

   public BufferedImage getClipTimelineImage()
   {
      return mClipTimelineImage;
   }
   private TrackDocument mProjectTracks;
   private MainTrack mInstrumentTrack;

   /**
    * Builds the tracks of the project the session opened (its track bank): in the root group two main
    * tracks, an effect track, a group track with a main track and its own master, and the root's master
    * track, all with eight scenes. The first track's mixer strip sends to the effect track.
    */
   private void buildProjectTracks()
   {
      mProjectTracks = (TrackDocument) mProjectSession.getTrackBank();
      final GroupTrackNode root = mProjectTracks.getRootGroup();
      final MainTrack audio = root.addMainTrack("Audio 1");
      mInstrumentTrack = root.addMainTrack("Instrument 1");
      root.addEffectTrack("FX 1");
      final GroupTrackNode group = root.addGroupTrack("Group 1");
      group.addMainTrack("Audio 2");
      group.setMasterTrack("Group 1 Master");
      audio.getMixer().syncSends(audio.getSendGroups());
      System.out.println("Project tracks built: " + root.getChildren().size() + " tracks, " + root.getChildCount()
                         + " scenes");
   }

   public TrackDocument getProjectTracks()
   {
      return mProjectTracks;
   }

   /** The root group's tracks and scenes, as the controller host's track banks see them. */
   private ProjectTracks controllerView()
   {
      return new ProjectTracks()
      {
         @Override
         public int getTrackCount()
         {
            return mProjectTracks.getRootGroup().getChildren().size();
         }

         @Override
         public int getSceneCount()
         {
            return mProjectTracks.getRootGroup().getChildCount();
         }
      };
   }
}
