/*
 * A toolbar widget that stores its content provider as its provider attribute.
 */
package unnamed;

import java.util.function.Function;

public class PluggableSlot extends ToolbarWidget
{
   public static PluggableSlot create()
   {
      final PluggableSlot widget = new PluggableSlot();
      return widget;
   }

   public void setProvider(Function provider)
   {
      setAttribute("provider", provider);
   }

}
