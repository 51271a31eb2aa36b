/*
 * A ToolbarWidget subtype obtained through create, which returns a new instance each time.
 */
package unnamed;

public class BadgeLabel extends ToolbarWidget
{
   public static BadgeLabel create()
   {
      final BadgeLabel widget = new BadgeLabel();
      return widget;
   }

}
