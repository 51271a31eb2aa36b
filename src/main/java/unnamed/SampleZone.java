/*
 * Immutable zone that ties one single-sample resource to key and velocity bounds and a play mode.
 * Zones are built only through create, because the constructor is private.
 */
package unnamed;

/**
 * One sample of a multisample with the keys and velocities it plays on.
 */
public class SampleZone
{
   private final SingleSampleResource mResource;
   /**
    * Key bounds as given; getZones uses 0 to 127 for a single sample, and createMultisample keeps
    * a zone only if both bounds lie inside its range.
    */
   private final int mKeyLow;
   private final int mKeyHigh;
   /**
    * Velocity bounds; the single-sample zone uses 1 to 127, and no getter here returns them.
    */
   private final int mVelocityLow;
   private final int mVelocityHigh;
   private final PlayMode mPlayMode;

   private SampleZone(final SingleSampleResource resource, final int keyLow, final int keyHigh,
                      final int velocityLow, final int velocityHigh, final PlayMode playMode)
   {
      mResource = resource;
      mKeyLow = keyLow;
      mKeyHigh = keyHigh;
      mVelocityLow = velocityLow;
      mVelocityHigh = velocityHigh;
      mPlayMode = playMode;
   }

   public static SampleZone create(final SingleSampleResource resource, final Object group, final int keyLow,
                                   final int keyHigh, final int velocityLow, final int velocityHigh,
                                   final int selectLow, final int selectHigh, final int fadeLow, final int fadeHigh,
                                   final int keyFadeLow, final int keyFadeHigh, final int velocityFadeLow,
                                   final int velocityFadeHigh, final PlayMode playMode, final double gain,
                                   final double pan, final double tune)
   {
      // Of all the arguments, the zone keeps only the resource, the key and velocity bounds and
      // the play mode.
      return new SampleZone(resource, keyLow, keyHigh, velocityLow, velocityHigh, playMode);
   }

   public SingleSampleResource getResource()
   {
      return mResource;
   }

   public int getKeyLow()
   {
      return mKeyLow;
   }

   public int getKeyHigh()
   {
      return mKeyHigh;
   }
}
