/*
 * Keeps the CanvasItem given at construction; the final field never changes afterwards.
 */
package unnamed;

/**
 * What a pointer hit on a canvas item.
 */
public class HitResult
{
   private final CanvasItem mItem;

   public HitResult(final CanvasItem item)
   {
      mItem = item;
   }

   public CanvasItem getItem()
   {
      return mItem;
   }
}
