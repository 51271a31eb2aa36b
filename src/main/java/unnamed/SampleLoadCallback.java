/*
 * Binds one sampler to the outcome of a host load, so the host reports back through loaded or
 * failed without knowing the sampler.
 */
package unnamed;

/**
 * Hears how the host's load of a sample file for a sampler ended: the loaded file goes into the
 * sampler whole; a file that could not be read leaves the sampler's resource as it was.
 */
public class SampleLoadCallback
{
   private final SamplerDevice mDevice;
   private final ActionInfo mActions;

   public SampleLoadCallback(final SamplerDevice device, final ActionInfo actions)
   {
      mDevice = device;
      mActions = actions;
   }

   public void loaded(final SampleFile sample)
   {
      // Start 0.0 and the file's byte length as end span the whole file; the flag is always passed
      // as true.
      mDevice.loadSample(sample, 0.0, sample.getLength(), true);
   }

   public void failed(final String filename)
   {
      // The sampler records the name and, if its host can show messages, tells the user.
      mDevice.sampleLoadFailed(filename);
   }
}
