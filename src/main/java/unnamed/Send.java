package unnamed;

/**
 * A send of a mixer to one target, such as an effect track.
 */
public class Send implements Item, MixerSend, RemovableItem
{
   private final AbstractNode2 mTarget;
   private boolean mReleased;

   Send(final AbstractNode2 target)
   {
      mTarget = target;
   }

   public AbstractNode2 getTarget()
   {
      return mTarget;
   }

   public static Send create(final AbstractNode2 target)
   {
      return new Send(target);
   }

   public boolean isReleased()
   {
      return mReleased;
   }

   @Override
   public void release()
   {
      mReleased = true;
   }
}
