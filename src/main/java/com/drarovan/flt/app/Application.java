package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.PreferenceValues;
import com.drarovan.ramona.core.SimpleBooleanValue;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.Surface;
import java.awt.image.BufferedImage;
import unnamed.DebugPaintMenu;
import unnamed.FloatLibrary;
import unnamed.LevelRef;
import unnamed.Menu;
import unnamed.ProjectDocument;
import unnamed.ProjectSession;
import unnamed.TransportToolbar;
import unnamed.WidgetPainter;
import unnamed.WindowObject;
import unnamed.LibraryNode;
import unnamed.ModuleRegistry;
import unnamed.Project;
import unnamed.ProjectContext;
import unnamed.ComputerKeyboard;
import unnamed.SystemInfo;
import unnamed.OscTestExtensionDefinition;

/**
 * The program's start and its singleton. The thread that creates it is the UI thread.
 */
public class Application
{
   private static Application sInstance;

   private final Thread mUiThread;
   private ModuleRegistry mModuleRegistry;
   private LibraryNode mLibrary;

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
    * Builds the project window over the open project: the transport toolbar and the debug paint
    * menu, painted on the renderer stand-in and shown through a Swing frame when a display is there.
    */
   private void openProjectWindow()
   {
      if (mProject == null)
         setProject(new ProjectSession(new ProjectDocument()));
      mWindow = new WindowObject();
      mToolbar = TransportToolbar.create(mProject, mWindow, false);
      mPaintMenu = DebugPaintMenu.createPaintMenu(mWindow);
      final double[] size = WidgetPainter.measure((LevelRef)mToolbar.getView());
      final Surface surface = new Surface((int)Math.ceil(size[0]), (int)Math.ceil(size[1]));
      final GraphicsContext graphics = surface.create();
      new WidgetPainter(graphics).paint((LevelRef)mToolbar.getView(), 0, 0);
      graphics.dispose();
      mWindowImage = surface.getImage();
      System.out.println("Project window built: transport toolbar " + mWindowImage.getWidth() + "x"
                         + mWindowImage.getHeight() + ", debug paint menu of " + mPaintMenu.getItems().size() + " toggles");
      if (!surface.show("Project window"))
         System.out.println("No display: the project window is not shown; going on headless");
   }

   private WindowObject mWindow;
   private TransportToolbar mToolbar;
   private Menu mPaintMenu;
   private BufferedImage mWindowImage;

   public TransportToolbar getToolbar()
   {
      return mToolbar;
   }

   public BufferedImage getWindowImage()
   {
      return mWindowImage;
   }

   public ModuleRegistry getModuleRegistry()
   {
      return mModuleRegistry;
   }

   public LibraryNode getLibrary()
   {
      return mLibrary;
   }

   public static void main(final String[] args)
   {
      create().installLibrary();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out);
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      Runtime.getRuntime().addShutdownHook(new Thread(controllerHost::exit));
      sInstance.openProjectWindow();
      System.out.println("Application started");
   }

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

   private final PreferenceValues mPreferences = new PreferenceValues();

   public PreferenceValues getPreferences()
   {
      return mPreferences;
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

   // The audio engine process runs until it is terminated.
   private final SimpleBooleanValue mEngineRunning = new SimpleBooleanValue("engine_running", true);

   public SimpleBooleanValue engineRunningValue()
   {
      return mEngineRunning;
   }

   public void terminateEngine()
   {
      if (mProject != null)
         mProject.getDocument().deactivateEngine(null);
      mEngineRunning.set(false);
   }

   private Project mProject;

   public Project getProject()
   {
      return mProject;
   }

   public void setProject(final Project project)
   {
      mProject = project;
   }

   public ProjectContext getProjectContext(final Document document)
   {
      if (mProject != null && mProject.getDocument() == document)
         return mProject.getContext();
      return null;
   }
}
