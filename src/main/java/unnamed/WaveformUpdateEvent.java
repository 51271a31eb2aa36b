/*
 * Holds the sample reference it was built with; getReference returns that same object.
 */
package unnamed;

/**
 * Tells that the waveform of the referenced sample changed.
 */
public class WaveformUpdateEvent
{
   private final SampleReference mReference;

   public WaveformUpdateEvent(final SampleReference reference)
   {
      mReference = reference;
   }

   public SampleReference getReference()
   {
      return mReference;
   }
}
