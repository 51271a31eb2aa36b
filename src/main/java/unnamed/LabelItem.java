/*
 * An immutable pair of a start time and its text, which is what lets a LabelList keep labels
 * ordered by start.
 */
package unnamed;

// A text label that starts at a time on the timeline.
public class LabelItem implements Label
{
   private final double mStart;
   private final String mText;

   public LabelItem(final double start, final String text)
   {
      mStart = start;
      mText = text;
   }

   public double getStart()
   {
      return mStart;
   }

   public String getText()
   {
      return mText;
   }
}
