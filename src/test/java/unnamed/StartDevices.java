/*
 * Test fixture that builds the application's start-up project through named start steps. It opens
 * the instrument chain through a non-public method via reflection and exposes the chain's first
 * three devices by position. Helpers open the Edit page by simulated clicks, drain the sampler's
 * private load queue, and read or step the undo history. Setup clears the undo history once it
 * finishes, so tests see only their own steps.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.Project;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.UndoHistory;
import java.lang.reflect.Method;

// The start's project with its devices, built by the start's own steps; the undo history starts empty.
public final class StartDevices
{
   public final Application app;
   public final ControlSurfaceHost host;
   public final Project project;
   public final DeviceChain chain;
   public final ChainSelectorState selector;
   public final DrumPadBank drums;
   public final SamplerDevice sampler;

   public StartDevices()
   {
      // The default host writes to standard output.
      this(new ControlSurfaceHost(System.out));
   }

   /** The controller host's extensions follow the selected device. */
   public StartDevices(final ControlSurfaceHost host)
   {
      this.host = host;
      app = Application.create();
      StartSteps.run(app, "installServices", "createPreferences", "installLibrary", "openProject", "buildProjectTracks",
                     "createClipTimeline", "openBrowser");
      // The browser's first searches reindex the library on Swing's thread, as the sampler's activation does here.
      StartSteps.settle();
      try
      {
         // The method is not public, so it is looked up by declared name and made accessible; any
         // reflective failure becomes an IllegalStateException.
         final Method open = Application.class.getDeclaredMethod("openInstrumentChain", ControlSurfaceHost.class);
         open.setAccessible(true);
         open.invoke(app, host);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(e);
      }
      StartSteps.settle();
      // Drops undo steps recorded during setup, so a test's undo calls reach only its own steps.
      UndoHistory.get().clear();
      project = (Project) app.getWorkspace().getDocumentRoot();
      chain = project.getInstrumentChain();
      // Devices are taken by index 0, 1 and 2; a different chain order fails here with a
      // ClassCastException.
      selector = (ChainSelectorState) chain.getContent().getDevice(0);
      drums = (DrumPadBank) chain.getContent().getDevice(1);
      sampler = (SamplerDevice) chain.getContent().getDevice(2);
   }

   /**
    * Opens the project window and its window group as the start does, then presses the instrument track's header on
    * the Arrange page and shows the Edit page, which shows that track's devices.
    */
   public com.drarovan.flt.app.ProjectWindow openEditPage()
   {
      StartSteps.run(app, "openProjectWindow", "openWindowGroup", "startUndoHistory");
      StartSteps.settle();
      final com.drarovan.flt.app.ProjectWindow window = app.getProjectWindow();
      final java.awt.geom.Rectangle2D header = ((com.drarovan.flt.app.ArrangePage) window.getPage("Arrange"))
         .getLaneBounds(app.getInstrumentTrack());
      // Clicks 10 pixels inside the page's left edge, level with the centre of the track's lane.
      window.click(window.getPageBounds().getX() + 10, window.getPageBounds().getY() + header.getCenterY());
      final java.awt.geom.Rectangle2D tab = window.getTabBounds(2);
      window.click(tab.getCenterX(), tab.getCenterY());
      // Clears the undo steps the clicks may have recorded.
      UndoHistory.get().clear();
      return window;
   }

   /** Waits until the loads the sampler queued have run: its queue's delay is over and Swing's thread ran them. */
   public void drainSamplerLoads() throws Exception
   {
      // The load queue is a private field, read by reflection so it can be drained without waiting
      // for its delay.
      final java.lang.reflect.Field queue = SamplerDevice.class.getDeclaredField("loadQueue");
      queue.setAccessible(true);
      ((TaskQueue) queue.get(sampler)).drain();
      StartSteps.settle();
   }

   public static boolean undo()
   {
      // Returns whether the history had a step to undo.
      return UndoHistory.get().undo();
   }

   public static String undoName()
   {
      return UndoHistory.get().getUndoName();
   }
}
