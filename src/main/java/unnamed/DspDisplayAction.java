/*
 * When run, asks the application to run the window command whose id FloatWindowModule gives for
 * showing the DSP performance graph.
 */
package unnamed;

import com.drarovan.flt.app.Application;

// A click on the DSP load shows the DSP performance graph.
public class DspDisplayAction implements Runnable
{
   private final TransportToolbar toolbar;

   public DspDisplayAction(TransportToolbar toolbar)
   {
      this.toolbar = toolbar;
   }

   public void run()
   {
      Application.get().runWindowCommand(FloatWindowModule.INSTANCE.getShowDspPerformanceGraphCommand().getId());
   }

}
