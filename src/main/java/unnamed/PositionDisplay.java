/*
 * A toolbar widget that acts as its own formatter.
 */
package unnamed;

public class PositionDisplay extends ToolbarWidget
{
   public static PositionDisplay create()
   {
      final PositionDisplay widget = new PositionDisplay();
      return widget;
   }

   public ToolbarWidget getFormatter()
   {
      return this;
   }

}
