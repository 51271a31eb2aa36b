/*
 * Rounds times to the nearest tick of a beat.
 */
package unnamed;

public class TimeUtil
{
   // Times are kept to a 960th of a beat.
   private static final double TICKS_PER_BEAT = 960.0;

   /** The time at the nearest tick. */
   public static double snap(double value)
   {
      // rint rounds halves to even: 1.5 ticks (0.0015625 beats) snaps to 2 ticks, and 2.5 ticks
      // also snaps to 2.
      return Math.rint(value * TICKS_PER_BEAT) / TICKS_PER_BEAT;
   }
}
