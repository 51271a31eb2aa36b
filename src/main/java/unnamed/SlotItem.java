/*
 * Pairs a clip with the node that owns it, starting with the launcher slot given; the clip is
 * fixed, while the owner can be replaced later.
 */
package unnamed;

/**
 * What a track keeps of a filled launcher slot: the clip and the slot that holds it, its owner node.
 */
public class SlotItem extends ModuleBase
{
   private final TrackClip mClip;
   private ChildNode mOwnerNode;

   public SlotItem(final LauncherSlot slot, final TrackClip clip)
   {
      mOwnerNode = slot;
      mClip = clip;
   }

   public TrackClip getClip()
   {
      return mClip;
   }

   @Override
   public ChildNode getOwnerNode()
   {
      return mOwnerNode;
   }

   /** The item goes to the holder's node; null leaves it with none. */
   @Override
   public void setOwner(final ItemHolder itemHolder)
   {
      // Casts the holder to ChildNode, so a holder of any other type throws ClassCastException.
      mOwnerNode = (ChildNode) itemHolder;
   }
}
