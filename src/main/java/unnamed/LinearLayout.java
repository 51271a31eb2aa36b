/*
 * A toolbar widget that holds a direction flag and a gap, both fixed when it is built, along with
 * the children it adds. The static factories choose the flag, and the Of variants also add the
 * given children in argument order.
 */
package unnamed;

public class LinearLayout extends ToolbarWidget
{
   private final boolean horizontal;
   private final int gap;

   /**
    * Protected, so instances come from the factories or from subclasses.
    */
   protected LinearLayout(boolean horizontal, int gap)
   {
      this.horizontal = horizontal;
      this.gap = gap;
   }

   public static LinearLayout horizontal(int gap)
   {
      return new LinearLayout(true, gap);
   }

   public static LinearLayout vertical(int gap)
   {
      return new LinearLayout(false, gap);
   }

   public static LinearLayout horizontalOf(int gap, LevelRef... children)
   {
      final LinearLayout layout = horizontal(gap);
      // Children are added in argument order; an empty varargs call gives an empty layout.
      for (LevelRef child : children)
         layout.add(child);
      return layout;
   }

   public static LinearLayout verticalOf(int gap, LevelRef... children)
   {
      final LinearLayout layout = vertical(gap);
      for (LevelRef child : children)
         layout.add(child);
      return layout;
   }

   public void addWeighted(LevelRef child, float weight)
   {
      add(child);
   }

   public void addGap(long size)
   {
   }

   public void addStretch()
   {
   }

   public boolean isHorizontal()
   {
      return horizontal;
   }

   public int getGap()
   {
      return gap;
   }

}
