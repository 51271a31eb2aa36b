/*
 * A Component whose only state is a GridStyle set after create.
 */
package unnamed;

public class GridPanel implements Component
{
   private GridStyle style;

   public static GridPanel create()
   {
      return new GridPanel();
   }

   public void setStyle(GridStyle style)
   {
      this.style = style;
   }

}
