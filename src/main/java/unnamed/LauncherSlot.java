/*
 * Each slot belongs to one track and finds its own index by scanning that track's children.
 * setClip keeps three things in step: the slot's clip, the clip's link back to its slot, and the
 * track's slotItems map, which holds a SlotItem only for filled slots. Selection is a plain flag
 * shared by select and setSelected, and the tap, effect and layer accessors return null.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;

/**
 * A launcher slot of a track: one scene's place for a clip.
 */
public class LauncherSlot extends ChildNode implements ClipSlot, LayerPadsMarker
{
   private final AbstractTrack mTrack;
   private TrackClip mClip;
   private boolean mSelected;

   public LauncherSlot(final AbstractTrack track)
   {
      mTrack = track;
      setParent(null, track);
   }

   public AbstractTrack getOwnerTrack()
   {
      return mTrack;
   }

   // A paste position at the slot is on its track, at its index there.
   @Override
   public com.drarovan.flt.document.core.iface.TrackNode getTrack()
   {
      return mTrack;
   }

   @Override
   public int getSlotIndex()
   {
      // This is a linear search: it gives the position among the track's children, or -1 when the
      // slot is not one of them, so the cost grows with the track's child count.
      for (int index = 0; index < mTrack.getChildCount(); index++)
         if (mTrack.getChildAt(index) == this)
            return index;
      return -1;
   }

   @Override
   public TrackClip getClip()
   {
      return mClip;
   }

   /** Puts the clip into this slot, out of the slot it was in; the tracks keep their slot items in step. */
   public void setClip(final TrackClip clip)
   {
      // The previous clip loses its link to this slot before the new clip comes in.
      if (mClip != null)
         mClip.setSlot(null);
      // If the clip sits in another slot, holdClip empties that slot and its slotItems entry
      // without touching the clip, whose link to its slot is set again below.
      if (clip != null && clip.getSlot() != null && clip.getSlot() != this)
         clip.getSlot().holdClip(null);
      holdClip(clip);
      if (clip != null)
         clip.setSlot(this);
   }

   private void holdClip(final TrackClip clip)
   {
      mClip = clip;
      // An empty slot has no entry in slotItems, and a filled one has exactly one, which is
      // replaced for each new clip.
      if (clip == null)
         mTrack.slotItems.remove(this);
      else
         mTrack.slotItems.put(this, new SlotItem(this, clip));
   }

   public boolean isEmpty()
   {
      return mClip == null;
   }

   public boolean isSelected()
   {
      return mSelected;
   }

   @Override
   public void select(final boolean selected)
   {
      mSelected = selected;
   }

   @Override
   public void setSelected(final boolean selected)
   {
      mSelected = selected;
   }

   @Override
   public boolean containsTrack(final AbstractTrack track)
   {
      return mTrack == track;
   }

   @Override
   public void addItemsTo(final List items)
   {
      if (mClip != null)
         items.add(mClip);
   }

   @Override
   public void addRootsTo(final List roots)
   {
      roots.add(this);
   }

   /** Within no scope at all, its track, or a group its track is in. */
   @Override
   public boolean isWithin(final Object scope)
   {
      if (scope == null || scope == mTrack)
         return true;
      for (Binding node = mTrack.getParent(); node != null; node = node.getParent())
         if (node == scope)
            return true;
      return false;
   }

   @Override
   public LayerSelector getLayerSelector()
   {
      return null;
   }

   @Override
   public AudioEffectsChain getAudioEffects()
   {
      return null;
   }

   @Override
   public AudioTap getPreFader()
   {
      return null;
   }

   @Override
   public AudioTap getPostFader()
   {
      return null;
   }

   @Override
   public CustomTapPoint getCustomPoint()
   {
      return null;
   }
}
