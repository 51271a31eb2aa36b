/*
 * Double.compare keeps NaN and signed zero in a consistent order for both keys.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders items by start, then by end.
 */
public class OverlapComparator implements Comparator<ArrangeItem>
{
   @Override
   public int compare(final ArrangeItem a, final ArrangeItem b)
   {
      // Example: starts 2 and 2 tie, so ends 5 and 3 decide, and the item ending at 3 sorts first.
      final int byStart = Double.compare(a.getValue(), b.getValue());
      return byStart != 0 ? byStart : Double.compare(a.getEnd(), b.getEnd());
   }
}
