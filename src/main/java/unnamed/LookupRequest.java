package unnamed;

import java.util.List;

/**
 * A request that exposes a slot binding, a long Y value and generically typed items.
 */
public interface LookupRequest
{

   default <T> T getItems()
   {
      return null;
   }

   SlotBinding getBinding();

   long getY();
}
