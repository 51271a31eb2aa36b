/*
 * An immutable start and end pair, with one process-wide current selection that select replaces.
 */
package unnamed;

/**
 * The part of the timeline a bounce covers; the current one is what the user selected last.
 */
public class TimeSelection
{
   /**
    * Starts as an empty selection at zero, so current never returns null unless select was passed
    * null.
    */
   private static TimeSelection sCurrent = new TimeSelection(0, 0);

   private final double mStart;
   private final double mEnd;

   public TimeSelection(final double start, final double end)
   {
      mStart = start;
      mEnd = end;
   }

   public static TimeSelection current()
   {
      return sCurrent;
   }

   public static void select(final TimeSelection selection)
   {
      sCurrent = selection;
   }

   public double getStart()
   {
      return mStart;
   }

   public double getEnd()
   {
      return mEnd;
   }
}
