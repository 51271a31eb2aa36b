/*
 * create returns a new ButtonGroup on every call.
 */
package unnamed;

public class ButtonGroup extends ToolbarWidget
{
   public static ButtonGroup create()
   {
      final ButtonGroup widget = new ButtonGroup();
      return widget;
   }

}
