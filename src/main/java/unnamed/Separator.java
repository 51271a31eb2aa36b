/*
 * Builds a toolbar separator and sets its width, a long, and its color as attributes.
 */
package unnamed;

public class Separator extends ToolbarWidget
{
   public static Separator create(long width, Object color)
   {
      final Separator separator = new Separator();
      separator.setAttribute("width", width);
      separator.setAttribute("color", color);
      return separator;
   }

}
