/*
 * An immutable request that Popup.locate builds and passes to the placement strategy.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// A popup's request for its location: the display it is bound to and its height.
public class PopupRequest implements LookupRequest
{
   private final SlotBinding binding;
   private final long y;

   public PopupRequest(SlotBinding binding, long y)
   {
      this.binding = binding;
      this.y = y;
   }

   public List getItems()
   {
      // This request never carries items; the list is Collections.emptyList, which cannot be added
      // to.
      return Collections.emptyList();
   }

   public SlotBinding getBinding()
   {
      return binding;
   }

   public long getY()
   {
      return y;
   }
}
