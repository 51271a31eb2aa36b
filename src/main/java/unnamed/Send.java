/*
 * A send to a fixed target that tracks which mixer holds it and whether it was released. attach
 * sets the owner and clears the released flag, rebind drops the owner, and release only raises the
 * flag.
 */
package unnamed;

/**
 * A send of a mixer to one target, such as an effect track.
 */
public class Send extends Item implements MixerSend, RemovableItem
{
   private final AbstractNode2 mTarget;
   private boolean mReleased;
   private AbstractChannelNode mParent;

   /**
    * Package-private, so code outside the package builds sends through create.
    */
   Send(final AbstractNode2 target)
   {
      mTarget = target;
   }

   public AbstractNode2 getTarget()
   {
      return mTarget;
   }

   /** The mixer the send is in, between attach and rebind (a send put back by undo is in use again). */
   @Override
   public com.drarovan.ramona.core.Binding getParent()
   {
      // Null before the first attach and after each rebind.
      return mParent;
   }

   @Override
   public void attach(final FeatureDescriptor key, final AbstractChannelNode owner)
   {
      mParent = owner;
      // Reset here, so a release lasts only until the next attach.
      mReleased = false;
   }

   /**
    * Leaves the released flag as it is; only attach clears it.
    */
   @Override
   public void rebind(final ChangeSource source, final com.drarovan.ramona.core.Binding binding)
   {
      mParent = null;
   }

   public static Send create(final AbstractNode2 target)
   {
      return new Send(target);
   }

   public boolean isReleased()
   {
      return mReleased;
   }

   /**
    * Keeps the owner, so getParent still returns the mixer until rebind.
    */
   @Override
   public void release()
   {
      mReleased = true;
   }
}
