/*
 * Freezes a list of items at one moment, so later changes to the source list do not show in the
 * snapshot.
 */
package unnamed;

public class SelectionSnapshot
{
   private final java.util.List mItems;

   private SelectionSnapshot(final java.util.List items)
   {
      mItems = items;
   }

   /** A copy of the items as they are now. */
   public static SelectionSnapshot of(final Object items)
   {
      // The argument must be a List, or the cast throws ClassCastException; getItems returns this
      // copy itself, so changes made through it do alter the snapshot.
      return new SelectionSnapshot(new java.util.ArrayList((java.util.List) items));
   }

   public java.util.List getItems()
   {
      return mItems;
   }
}
