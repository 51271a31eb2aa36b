/*
 * An item constructed from a name and a consumer of pointer-click events.
 */
package unnamed;

import java.util.function.Consumer;

public class ActionItem
{
   public ActionItem(String name, Consumer<PointerClickEvent> consumer)
   {
   }

}
