/*
 * Tracks whether the sampler's processor is attached and which resource it last took from its
 * device. attach and update read the device's resource, detach clears only the flag, and dispose
 * clears both.
 */
package unnamed;

/**
 * The sampler's processor on the engine: attached while the sampler plays.
 */
public class SamplerProcessor implements DeviceProcessor
{
   private final SamplerDevice mDevice;
   private boolean mAttached;
   private Resource mLoadedResource;

   private SamplerProcessor(final SamplerDevice device)
   {
      mDevice = device;
   }

   public static SamplerProcessor create(final SamplerDevice device)
   {
      return new SamplerProcessor(device);
   }

   public void attach()
   {
      mAttached = true;
      // The cast requires the device's resource to be a Resource, or a ClassCastException is
      // thrown.
      mLoadedResource = (Resource) mDevice.getResource();
   }

   public void detach()
   {
      // The loaded resource is kept after detach, and only dispose drops it.
      mAttached = false;
   }

   public boolean isAttached()
   {
      return mAttached;
   }

   public void update()
   {
      // While detached, changes to the device's resource are not picked up until the next attach.
      if (mAttached)
         mLoadedResource = (Resource) mDevice.getResource();
   }

   public Resource getLoadedResource()
   {
      return mLoadedResource;
   }

   public void dispose()
   {
      mAttached = false;
      mLoadedResource = null;
   }
}
