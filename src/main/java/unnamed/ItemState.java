/*
 * Built once through the constructor and read-only afterwards, since every field is final and no
 * method changes the item set. contains tests membership by reference identity, not by equals.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// How clip bodies are painted in one pass: the fill, stroke and border colours, the time their
// content may run to, and the items shown as virtual copies.
public class ItemState
{
   private final Color mFill;
   private final Color mStroke;
   private final Color mBorder;
   private final double mLimit;
   /**
    * Backed by an IdentityHashMap: two equal but distinct items are told apart, and an equal copy
    * of a stored item is not found.
    */
   private final Set<Object> mItems = Collections.newSetFromMap(new IdentityHashMap<>());

   public ItemState(final Color fill, final Color stroke, final Color border, final double limit, final Collection items)
   {
      mFill = fill;
      mStroke = stroke;
      mBorder = border;
      mLimit = limit;
      // The items are copied in at construction, so later changes to the collection passed in do
      // not affect contains.
      mItems.addAll(items);
   }

   public boolean contains(final Object item)
   {
      return mItems.contains(item);
   }

   public Color getFill()
   {
      return mFill;
   }

   public Color getStroke()
   {
      return mStroke;
   }

   public Color getBorder()
   {
      return mBorder;
   }

   public double getLimit()
   {
      return mLimit;
   }
}
