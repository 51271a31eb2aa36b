/*
 * An immutable holder of one index, fixed when the object is built.
 */
package unnamed;

/**
 * The place of a node in its group's list.
 */
public class NodeOrder
{
   private final int mIndex;

   public NodeOrder(final int index)
   {
      mIndex = index;
   }

   public int getIndex()
   {
      return mIndex;
   }
}
