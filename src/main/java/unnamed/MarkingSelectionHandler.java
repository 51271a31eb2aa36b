/*
 * Tracks the items it has marked selected in an identity-based set, so equal but distinct items
 * count separately. applyAdd selects and records every item it is given. applyRemove unselects and
 * forgets every recorded item missing from the given list, so that list is the selection that
 * stays. Level changes are always refused.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Handles the selection of one kind of item (slots, clips or scenes): the items selected are marked selected,
 * and an item no longer in the selection is marked unselected again.
 */
public class MarkingSelectionHandler implements SelectionHandler
{
   private final Class mKind;
   private final Set<ChildNode> mMarked = Collections.newSetFromMap(new IdentityHashMap<>());

   public MarkingSelectionHandler(final Class kind)
   {
      mKind = kind;
   }

   private boolean handlesAll(final Collection items)
   {
      // An empty collection passes, because no item fails the class check.
      for (final Object item : items)
         if (!mKind.isInstance(item))
            return false;
      return true;
   }

   @Override
   public boolean canAdd(final Collection items, final ParamState paramState)
   {
      return handlesAll(items);
   }

   @Override
   public void applyAdd(final List items, final double value1, final double value2, final Object value3)
   {
      // Every item is cast to ChildNode whatever the kind, so an item that is not a node throws
      // ClassCastException. Adding the same item twice records it only once.
      for (final Object item : items)
      {
         ((ChildNode) item).select(true);
         mMarked.add((ChildNode) item);
      }
   }

   @Override
   public boolean canRemove(final List items, final ClipLauncherSelection clipLauncherSelection)
   {
      // Allows removal whenever anything is marked, whatever items are passed.
      return !mMarked.isEmpty();
   }

   @Override
   public void applyRemove(final List items, final double value1, final double value2, final Object value3)
   {
      // Iterates a copy because marks are removed from the set inside the loop; for example, with
      // A, B and C marked and items [B], A and C are unselected.
      for (final ChildNode item : List.copyOf(mMarked))
         if (!items.contains(item))
         {
            item.select(false);
            mMarked.remove(item);
         }
   }

   // A selection of slots, clips or scenes has no level.
   @Override
   public boolean canChangeLevel(final Collection items, final ParamState paramState)
   {
      return false;
   }

   @Override
   public Object applyLevelChange(final List items, final double oldLevel, final double value2, final double value3,
                                  final Object value4)
   {
      throw new UnsupportedOperationException("A selection of slots, clips or scenes has no level");
   }
}
