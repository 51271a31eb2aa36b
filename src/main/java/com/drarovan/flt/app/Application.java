package com.drarovan.flt.app;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.DeviceChain;

import unnamed.DeviceFactory;
import unnamed.DrumPadBank;
import unnamed.FloatLibrary;
import unnamed.LibraryNode;
import unnamed.ModuleRegistry;
import unnamed.OscTestExtensionDefinition;
import unnamed.SamplerDevice;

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
    * Opens the start's project: the instrument track's device chain holds a chain selector with
    * three chains, a drum rack with a chain on pad 36 and a sampler, made by the device factory. The chain selector is selected,
    * and the controller host follows the selected device's chains.
    */
   private void openProject(final ControlSurfaceHost controllerHost)
   {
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

      mWorkspace = new Workspace(new Project(instrumentChain));
      mWorkspace.addSelectionListener(device -> controllerHost.selectedDeviceChanged(mWorkspace.getSelectedChainNames()));
      mWorkspace.selectDevice(chainSelector);
      System.out.println("Project opened: " + instrumentChain.getSize() + " devices on the instrument track, "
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
      create().installLibrary();
      // The controller host serves the OSC test extension on UDP 9001 until the process is stopped.
      final ControlSurfaceHost controllerHost = new ControlSurfaceHost(System.out);
      controllerHost.loadExtension(new OscTestExtensionDefinition());
      get().openProject(controllerHost);
      Runtime.getRuntime().addShutdownHook(new Thread(controllerHost::exit));
      System.out.println("Application started");
   }
}
