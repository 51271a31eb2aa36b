/*
 * A DisplayScale holding a bar display mode, a digit count, a beat grid and an optional origin;
 * the public constructor leaves the origin null, and only relativeTo sets one.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;

public class BeatTimeScale implements DisplayScale
{
   private final BarDisplayMode mode;
   private final int digits;
   private final BeatGrid grid;
   private final ObservableValue origin;

   public BeatTimeScale(BarDisplayMode mode, int digits, boolean relative, BeatGrid grid)
   {
      // Delegates with a null origin, so the relative flag passed here is not kept.
      this(mode, digits, grid, null);
   }

   private BeatTimeScale(BarDisplayMode mode, int digits, BeatGrid grid, ObservableValue origin)
   {
      this.mode = mode;
      this.digits = digits;
      this.grid = grid;
      this.origin = origin;
   }

   // A scale that shows positions as distances from the origin's value.
   public static BeatTimeScale relativeTo(BarDisplayMode mode, int digits, BeatGrid grid, ObservableValue origin)
   {
      return new BeatTimeScale(mode, digits, grid, origin);
   }

   /**
    * Null for scales made by the public constructor; non-null only when relativeTo was given an
    * origin.
    */
   public ObservableValue getOrigin()
   {
      return origin;
   }

}
