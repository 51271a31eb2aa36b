/*
 * Captures a sampler, the file names and an action sink so that the load can be handed off as a
 * Runnable. run makes a single call that passes the stored names and actions to the sampler's
 * loadMultisampleFiles, so any failure handling is the sampler's.
 */
package unnamed;

/**
 * Loads sample files into a sampler as one multisample, when the sampler's load queue runs it.
 */
public class MultisampleLoadTask implements Runnable
{
   private final SamplerDevice mDevice;
   private final String[] mFilenames;
   private final ActionInfo mActions;

   public MultisampleLoadTask(final SamplerDevice device, final String[] filenames, final ActionInfo actions)
   {
      mDevice = device;
      mFilenames = filenames;
      mActions = actions;
   }

   @Override
   public void run()
   {
      mDevice.loadMultisampleFiles(mFilenames, mActions);
   }
}
