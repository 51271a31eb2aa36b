/*
 * Wraps a Runnable as an ActionBinding; run hands control straight to it, so a null action fails
 * only when run is called.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// An action the program binds to a window's action setting; the window's command runs it.
public class BoundAction extends Binding implements ActionBinding
{
   private final Runnable mAction;

   public BoundAction(final Runnable action)
   {
      mAction = action;
   }

   @Override
   public void run()
   {
      mAction.run();
   }
}
