/*
 * A theme supplies headings and, by default, no toolbar button styles.
 */
package unnamed;

public interface Theme
{
   Headings getHeadings();

   default ToolbarStyles getButtonStyles()
   {
      return null;
   }

}
