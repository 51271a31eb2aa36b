/*
 * A ToolbarWidget whose static create method returns a new instance with no further setup.
 */
package unnamed;

public class StackLayout extends ToolbarWidget
{
   public static StackLayout create()
   {
      final StackLayout widget = new StackLayout();
      return widget;
   }

}
