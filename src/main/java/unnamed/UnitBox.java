/*
 * Wraps one child with padding kept as left, right, top, bottom; getPadding returns that same
 * array, not a copy.
 */
package unnamed;

// A child with padding around it.
public class UnitBox extends ToolbarWidget
{
   private final int[] padding;

   public UnitBox(LevelRef child, int left, int right, int top, int bottom)
   {
      add(child);
      padding = new int[] {left, right, top, bottom};
   }

   public int[] getPadding()
   {
      return padding;
   }

}
