/*
 * A ToolbarWidget subtype obtained through create, which returns a new instance each time.
 */
package unnamed;

public class AutomationLane extends ToolbarWidget
{
   public static AutomationLane create()
   {
      final AutomationLane widget = new AutomationLane();
      return widget;
   }

}
