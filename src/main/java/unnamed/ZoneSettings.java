/*
 * Tuple of four per-zone settings (loop flag, root key, gain and pitch-corrected flag). Each value
 * is fixed at construction, and get() exposes them by index in that order, boxed as Boolean,
 * Integer, Float and Boolean.
 */
package unnamed;

public class ZoneSettings extends com.drarovan.ramona.core.ValueTuple
{

   private final boolean loopEnabled;
   
   private final int rootKey;

   private final float gain;

   private final boolean pitchCorrected;

   public ZoneSettings(ValueSource src, boolean loopEnabled,
         int rootKey, float gain, boolean pitchCorrected)
   {
      super(src);
      this.loopEnabled = loopEnabled;
      this.rootKey = rootKey;
      this.gain = gain;
      this.pitchCorrected = pitchCorrected;
   }
   
   @Override
   public int size()
   {
      return 4;
   }
   
   @Override
   public Object get(int i)
   {
      // Valid indices run from 0 to 3. With assertions disabled, an out-of-range index falls
      // through the switch and throws IllegalStateException.
      assert (i >= 0 && i < size());
      switch (i)
      {
         case 0: return loopEnabled;
         case 1: return rootKey;
         case 2: return gain;
         case 3: return pitchCorrected;
      }
      throw new IllegalStateException();
   }

   public boolean getLoopEnabled()
   {
      return loopEnabled;
   }

   public int getRootKey()
   {
      return rootKey;
   }

   public float getGain()
   {
      return gain;
   }
   
}
