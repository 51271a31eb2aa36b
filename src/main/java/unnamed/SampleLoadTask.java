/*
 * Defers a load. It is built with a sampler, a filename and actions, and hands them to the
 * sampler's queueSampleLoad only when run.
 */
package unnamed;

/**
 * Loads one sample file into a sampler, when the sampler's load queue runs it.
 */
public class SampleLoadTask implements Runnable
{
   private final SamplerDevice mDevice;
   private final String mFilename;
   private final ActionInfo mActions;

   public SampleLoadTask(final SamplerDevice device, final String filename, final ActionInfo actions)
   {
      mDevice = device;
      mFilename = filename;
      mActions = actions;
   }

   @Override
   public void run()
   {
      // Runs on whatever thread the queue uses, since the constructor does no work.
      mDevice.queueSampleLoad(mFilename, mActions);
   }
}
