/*
 * Holds an ordered list of arrange items tied to one OverlapTrack; add and insert both append to
 * the end, and findOverlaps scans the whole list each time. clear empties this list and then every
 * layer of the owning track.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of arranged items, or one layer of a track, in insertion order.
 */
public class OverlapNode
{
   private final OverlapTrack mTrack;
   private final List<ArrangeItem> mItems = new ArrayList<>();

   public OverlapNode(final OverlapTrack track)
   {
      mTrack = track;
   }

   public void add(final ArrangeItem item, final boolean notify)
   {
      mItems.add(item);
   }

   public OverlapTrack getTrack()
   {
      return mTrack;
   }

   public List getItems()
   {
      return mItems;
   }

   /**
    * The items that overlap the range from start to end, in insertion order.
    */
   public List findOverlaps(final double start, final double end)
   {
      final List<ArrangeItem> result = new ArrayList<>();
      // Overlap is strict at both ends: for the range 2 to 5, an item from 4 to 8 matches, but one
      // ending exactly at 2 or starting exactly at 5 does not.
      for (final ArrangeItem item : mItems)
         if (item.getValue() < end && item.getEnd() > start)
            result.add(item);
      return result;
   }

   /** Empties the group and its track's layers. */
   public void clear()
   {
      mItems.clear();
      mTrack.clear();
   }

   public void insert(final ArrangeItem item)
   {
      mItems.add(item);
   }
}
