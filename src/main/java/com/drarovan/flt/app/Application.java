package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.prefs.Preferences;

import unnamed.FloatLibrary;
import unnamed.LibraryNode;
import unnamed.ModuleRegistry;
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
   private Preferences mPreferences;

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
      create().createPreferences();
      create().installLibrary();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped;
      // the browsers its extensions ask for walk the library's search sessions.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out, get().getLibrary());
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      Runtime.getRuntime().addShutdownHook(new Thread(controllerHost::exit));
      System.out.println("Application started");
   }
}
