/*
 * Static helpers that run the given step once, right away, on the calling thread; the device, copy
 * flag, items and action info are accepted but never read, so the step alone decides what changes.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ParallelChainDevice;
import java.util.List;

/**
 * Runs the step of a chain action on its items, as one step of the action it belongs to.
 */
public interface UndoHelper
{
   static void run(final ParallelChainDevice device, final boolean copy, final List<?> items, final Runnable step,
                   final ActionInfo info)
   {
      step.run();
   }

   static void runForSelection(final List<?> items, final Runnable step)
   {
      step.run();
   }

   static void execute(final DrumRackDevice device, final boolean copy, final List<?> items, final Runnable step,
                       final ActionInfo info)
   {
      step.run();
   }
}
