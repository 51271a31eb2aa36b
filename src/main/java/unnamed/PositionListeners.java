/*
 * Subclasses call firePositionChanged after the position moves; every registered runnable then
 * runs in the order it was registered.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A cursor position that keeps its position listeners and tells them of each change.
 */
public abstract class PositionListeners implements CursorPosition
{
   /**
    * A copy-on-write list, so a listener may add or remove listeners while running without an
    * exception; the loop in progress keeps its snapshot.
    */
   private final List<Runnable> mPositionListeners = new CopyOnWriteArrayList<>();

   @Override
   public void addPositionListener(final Runnable listener)
   {
      mPositionListeners.add(listener);
   }

   @Override
   public void removePositionListener(final Runnable listener)
   {
      mPositionListeners.remove(listener);
   }

   protected void firePositionChanged()
   {
      for (final Runnable listener : mPositionListeners)
         listener.run();
   }
}
