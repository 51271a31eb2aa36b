/*
 * select stores the device first and then calls the listeners one after another on the calling
 * thread. A listener that reads getSelectedDevice therefore already sees the new device.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.Binding;

/**
 * Which device is selected; its listeners hear each new selection as an event whose source is the
 * device.
 */
public class SelectionModel extends Binding
{
   /**
    * A list, not a set: a listener added twice hears each selection twice, and removeListener
    * drops only one of those entries.
    */
   private final List<ValueListener> mListeners = new ArrayList<>();
   private Source mSelectedDevice;

   public void addListener(final ValueListener listener)
   {
      mListeners.add(listener);
   }

   public void removeListener(final ValueListener listener)
   {
      mListeners.remove(listener);
   }

   public Source getSelectedDevice()
   {
      return mSelectedDevice;
   }

   public void select(final Source device)
   {
      mSelectedDevice = device;
      // A new event for each call; select(null) passes null through as both source and value.
      final EventPayload event = new EventPayload() {
         @Override
         public Source getSource()
         {
            return device;
         }

         @Override
         public Object getValue()
         {
            return device;
         }
      };
      // Iterates over a copy, so a listener may add or remove listeners during its callback
      // without a ConcurrentModificationException; such changes take effect from the next select.
      for (final ValueListener listener : new ArrayList<>(mListeners))
         listener.eventOccurred(event);
   }

   public int getListenerCount()
   {
      return mListeners.size();
   }
}
