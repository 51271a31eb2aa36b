package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;

import unnamed.OscTestExtensionDefinition;

/**
 * The program's start and its singleton. The thread that creates it is the UI thread.
 */
public class Application
{
   private static Application sInstance;

   private final Thread mUiThread;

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

   public static void main(final String[] args)
   {
      create();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out);
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      Runtime.getRuntime().addShutdownHook(new Thread(controllerHost::exit));
      System.out.println("Application started");
   }
}
