package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;

import com.drarovan.flt.control_surface.ProjectTracks;

import unnamed.ControllerSurfaceExtensionDefinition;
import unnamed.FloatLibrary;
import unnamed.GroupTrackNode;
import unnamed.LibraryNode;
import unnamed.MainTrack;
import unnamed.ModuleRegistry;
import unnamed.OscTestExtensionDefinition;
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
   private TrackDocument mProjectTracks;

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
    * Builds the project's tracks: in the root group two main tracks, an effect track, a group track
    * with a main track and its own master, and the root's master track, all with eight scenes. The
    * first track's mixer strip sends to the effect track.
    */
   private void buildProjectTracks()
   {
      mProjectTracks = new TrackDocument(8);
      final GroupTrackNode root = mProjectTracks.getRootGroup();
      final MainTrack audio = root.addMainTrack("Audio 1");
      root.addMainTrack("Instrument 1");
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
      get().buildProjectTracks();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped;
      // beside it the controller surface extension scrolls the project's tracks and scenes.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out);
      controllerHost.setProject(get().controllerView());
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      controllerHost.loadExtension(new ControllerSurfaceExtensionDefinition());
      Runtime.getRuntime().addShutdownHook(new Thread(controllerHost::exit));
      System.out.println("Application started");
   }
}
