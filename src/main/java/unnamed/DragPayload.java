/*
 * Declares a static factory that takes items, a drag source and a drag context.
 */
package unnamed;

import java.util.List;

public class DragPayload
{
   public static DragPayload create(List items, DragSource dragSource, DragContext dragContext)
   {
      return null;
   }
}
