/*
 * Keeps an ordered list of launcher slots, one per scene, and a separate list of fixed slots, all
 * created for this track. It trims the inherited slotItems map to the slots still in either list.
 * A TrackMixer made on first use supplies volume, pan and mute, and its sends follow the track's
 * send groups. Moves, removals, duplicates and output routing change state first and then record
 * undo and redo closures. The device chain placed on the track decides its channel kind and feeds
 * both the processor refresh and the device slot list.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MasterTrackOutput;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.NodeState;
import com.drarovan.ramona.core.RamonaNode;
import com.drarovan.ramona.core.TransactionTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * What the track kinds share: a launcher slot for each scene, fixed slots after them, a name and
 * the inputs routing can send to.
 */
public abstract class SlotTrack extends AbstractTrack
   implements WatchOwner, LayerPadsMarker, RamonaNode, TransactionTarget, TrackModel, ClipSlotList, MasterTrackOutput,
              com.drarovan.flt.document.core.master.device.ChainOwner, RoutingSource
{
   private final String mName;
   /**
    * One launcher slot per scene, in scene order; the child accessors, the scene operations and
    * the selection scans all use this list.
    */
   private final List<LauncherSlot> mSlots = new ArrayList<>();
   /**
    * Slots beyond the scenes, which are added and removed only at the end of the list.
    */
   private final List<LauncherSlot> mFixedSlots = new ArrayList<>();
   private com.drarovan.flt.document.core.master.device.DeviceChain mTrackChain;
   /**
    * Only setIndexInternal writes this, and doMove reads it as the destination.
    */
   private int mIndex;
   /**
    * Both inputs are made once from the construction name, and the note input adds " (notes)"; a
    * track named Bass offers the targets Bass and Bass (notes).
    */
   private final RoutingTarget mAudioInput;
   private final RoutingTarget mNoteInput;
   /**
    * Null until getMixer first runs; only getMixer reads the field directly.
    */
   private TrackMixer mMixer;
   private final TrackProcessor mProcessor = new TrackProcessor();
   /**
    * mOutput alone cannot tell a choice of none from no choice at all, so mOutputChosen records
    * whether setOutput has run; while it is false, getOutput works out a default.
    */
   private RoutingTarget mOutput;
   private boolean mOutputChosen;

   protected SlotTrack(final String name, final int sceneCount)
   {
      mName = name;
      mAudioInput = new NamedTarget(name);
      mNoteInput = new NamedTarget(name + " (notes)");
      assignRandomId();
      // One empty slot per scene; a sceneCount of 0 or less leaves the list empty.
      for (int i = 0; i < sceneCount; i++)
         mSlots.add(new LauncherSlot(this));
   }

   @Override
   public NodeContext getContext()
   {
      // Every track returns the same shared TrackNodeContext instance.
      return TrackNodeContext.INSTANCE;
   }

   @Override
   public String getName()
   {
      return mName;
   }

   @Override
   public Object getColor()
   {
      // Both color getters return the inherited color field, so the two values agree.
      return color;
   }

   @Override
   public Object getTrackColor()
   {
      return color;
   }

   @Override
   public AbstractTrack getParentNode()
   {
      // Null when there is no parent, or when the parent is not an AbstractTrack.
      return getParent() instanceof AbstractTrack ? (AbstractTrack) getParent() : null;
   }

   @Override
   public LayerPadsMarker asLayerPadsMarker()
   {
      return this;
   }

   /** The track's processor, which the devices of its chain play through. */
   @Override
   public LayerSelector getLayerSelector()
   {
      return mProcessor;
   }

   @Override
   public NodeState getNodeState()
   {
      // The returned state calls isRecordArmed each time it is asked, so it follows later arm
      // changes without being rebuilt.
      return this::isRecordArmed;
   }

   @Override
   public ClipSlotList getClipSlots()
   {
      return this;
   }

   /** Arms or disarms the track for recording; returns whether it is armed now. */
   @Override
   public boolean setArmed(final boolean armed)
   {
      setRecordArmed(armed);
      return isRecordArmed();
   }

   @Override
   public boolean canAcceptDrop(final AbstractNode2 node)
   {
      // Only another SlotTrack can be dropped here; every other node type is refused.
      return node instanceof SlotTrack;
   }

   @Override
   public void setIndexInternal(final int index)
   {
      mIndex = index;
   }

   public int getIndex()
   {
      return mIndex;
   }

   // Scenes and slots

   @Override
   public int getChildCount()
   {
      // Counts scenes only; fixed slots are not reported as children.
      return mSlots.size();
   }

   @Override
   public LauncherSlot getChildAt(final int index)
   {
      return mSlots.get(index);
   }

   /**
    * Indexes the fixed list, unlike getChildAt, which indexes scenes; an index outside the list
    * throws IndexOutOfBoundsException.
    */
   @Override
   public LauncherSlot getSlotAt(final int index)
   {
      return mFixedSlots.get(index);
   }

   @Override
   public int getFixedCount()
   {
      return mFixedSlots.size();
   }

   @Override
   public void addFixedSlots(final int count)
   {
      for (int i = 0; i < count; i++)
         mFixedSlots.add(new LauncherSlot(this));
   }

   @Override
   public void removeFixedSlots(final int count)
   {
      // Removes from the end of the list; a count larger than the list throws once the list is
      // empty, after the earlier removals have happened and before the item sweep runs.
      for (int i = 0; i < count; i++)
         mFixedSlots.remove(mFixedSlots.size() - 1);
      keepItemsOfSlots();
   }

   @Override
   public List getScenes()
   {
      // Returns a copy, so a caller can change the list without affecting the track; the slot
      // objects themselves are shared.
      return new ArrayList<>(mSlots);
   }

   // Puts back the scenes given, in their order, with the items of their slots: a scene change's undo and redo.
   void setScenes(final List<LauncherSlot> scenes)
   {
      mSlots.clear();
      mSlots.addAll(scenes);
      // After the list is replaced, each filled slot gains a SlotItem if it lacks one; putIfAbsent
      // keeps any item that already exists, and the sweep then drops items whose slots are gone.
      for (final LauncherSlot slot : scenes)
         if (!slot.isEmpty())
            slotItems.putIfAbsent(slot, new SlotItem(slot, slot.getClip()));
      keepItemsOfSlots();
   }

   @Override
   public void forEachScene(final Consumer action)
   {
      mSlots.forEach(action);
   }

   @Override
   public Stream streamScenes()
   {
      return mSlots.stream();
   }

   @Override
   public boolean isCollapsed()
   {
      return false;
   }

   @Override
   public void removeSceneAt(final int index)
   {
      mSlots.remove(index);
      keepItemsOfSlots();
   }

   /** The slot items of slots the track no longer has go. */
   private void keepItemsOfSlots()
   {
      // Items are keyed by slot, and an item survives while its slot is in either list; each
      // contains call is linear, so the sweep costs items times slots.
      slotItems.keySet().removeIf(slot -> !mSlots.contains(slot) && !mFixedSlots.contains(slot));
   }

   @Override
   protected void addScenesAt(final DeviceVisitor transaction, final int[] indices, final int index)
   {
      insertIndices(indices, index);
   }

   /** Moves the scenes at the indices, in their order, to stand before the scene at index. */
   @Override
   protected void setIndices(final int[] indices, final int index)
   {
      // For example, with scenes A B C D E, indices {3,1} and index 1, moved is [D, B]. Scanning
      // from 1 skips B and picks C as the anchor. After removal the list is A C E, with C at 1.
      // Inserting there gives A D B C E.
      final List<LauncherSlot> moved = new ArrayList<>();
      for (final int i : indices)
         moved.add(mSlots.get(i));
      LauncherSlot before = null;
      // Anchors on the first unmoved slot at or after index, because positions shift once the
      // moved slots are removed; when there is no such slot, the moved slots go to the end.
      for (int i = index; i < mSlots.size() && before == null; i++)
         if (!moved.contains(mSlots.get(i)))
            before = mSlots.get(i);
      mSlots.removeAll(moved);
      final int at = before == null ? mSlots.size() : mSlots.indexOf(before);
      mSlots.addAll(at < 0 ? mSlots.size() : at, moved);
   }

   @Override
   protected void removeIndices(final int[] indices)
   {
      // Sorts a copy so the caller's array is left untouched, then removes from the highest index
      // down so earlier removals do not shift the ones still to come. For example, {1,3} removes 3
      // and then 1. A duplicated index is removed twice, taking the slot that moved into its
      // place.
      final int[] sorted = indices.clone();
      Arrays.sort(sorted);
      for (int i = sorted.length - 1; i >= 0; i--)
         mSlots.remove(sorted[i]);
      keepItemsOfSlots();
   }

   /** Inserts as many empty scenes as there are indices, from index on. */
   @Override
   protected void insertIndices(final int[] indices, final int index)
   {
      // Only the number of indices matters, not their values; positions past the end are clamped,
      // so with 3 scenes and an index of 5, two inserts both append.
      for (int i = 0; i < indices.length; i++)
         mSlots.add(Math.min(index + i, mSlots.size()), new LauncherSlot(this));
   }

   @Override
   public void clearScenes()
   {
      mSlots.clear();
      keepItemsOfSlots();
   }

   @Override
   public void addSceneSet(final Set scenes)
   {
      // Only the set's size is used: one new empty slot is appended for each element.
      for (int i = 0; i < scenes.size(); i++)
         mSlots.add(new LauncherSlot(this));
   }

   @Override
   public boolean isSceneEmpty(final int index)
   {
      return mSlots.get(index).isEmpty();
   }

   @Override
   public int getLastIndex()
   {
      // Returns -1 when the track has no scenes.
      return mSlots.size() - 1;
   }

   @Override
   public int getLastSelectedIndex()
   {
      // This scan and the forward scan below both return -1 when no scene slot is selected.
      for (int i = mSlots.size() - 1; i >= 0; i--)
         if (mSlots.get(i).isSelected())
            return i;
      return -1;
   }

   @Override
   public int getFirstSelectedIndex()
   {
      for (int i = 0; i < mSlots.size(); i++)
         if (mSlots.get(i).isSelected())
            return i;
      return -1;
   }

   @Override
   protected void attachSlot(final int index, final TrackGroup group)
   {
   }

   /** Empties every slot. */
   @Override
   protected void flushAllSlots(final DeviceVisitor transaction)
   {
      // Clears the scene slots only; fixed slots keep their clips.
      for (final LauncherSlot slot : mSlots)
         slot.setClip(null);
   }

   // Whole-track actions, each one undo step of the document (see TrackNodeContext)

   /** Moves the track to the index setIndexInternal gave it among its group's tracks of its kind. */
   @Override
   protected void doMove()
   {
      // The current position is read before the move so that undo returns the track there, while
      // redo moves it to mIndex again; the parent must be a GroupTrackNode for the cast.
      final GroupTrackNode group = (GroupTrackNode) getParent();
      final int from = group.indexOfTrack(this);
      final int to = mIndex;
      group.moveTrack(this, to);
      DocumentUndo.record(group, () -> group.moveTrack(this, from), () -> group.moveTrack(this, to));
   }

   /** Takes the track out of its group; the group's mixers drop their sends to it. */
   @Override
   protected void doRemove()
   {
      final GroupTrackNode group = (GroupTrackNode) getParent();
      // The index is taken before removal so that undo reinserts the track at its old place; only
      // an effect track's removal triggers the send resync.
      final int index = group.indexOfTrack(this);
      group.removeTrack(this);
      DocumentUndo.record(group, () -> group.insertTrack(this, index), () -> group.removeTrack(this));
      if (isEffectTrack())
         group.syncTrackSends();
   }

   /**
    * Puts a copy of the track after it: same kind, its mixer's volume, pan and mute, copies of its clips; its
    * devices stay on this track.
    */
   @Override
   protected void doDuplicate()
   {
      final GroupTrackNode group = (GroupTrackNode) getParent();
      final SlotTrack copy = group.createTrack(this, mName + " copy");
      // Scene clips are copied only where both tracks have a slot at that index, so a copy with
      // fewer scenes skips the rest.
      for (int i = 0; i < mSlots.size() && i < copy.getChildCount(); i++)
         if (mSlots.get(i).getClip() != null)
            copy.getChildAt(i).setClip(mSlots.get(i).getClip().copy());
      for (final TrackClip clip : getArrangerClips())
      {
         final TrackClip arranged = clip.copy();
         // Each arranger copy is pointed at the new track before it is added to that track's list.
         arranged.setArrangerTrack(copy);
         copy.getArrangerClips().add(arranged);
      }
      // The copy goes right after the original; undo removes it, and redo inserts it again at that
      // same index.
      final int index = group.indexOfTrack(this) + 1;
      group.insertTrack(copy, index);
      DocumentUndo.record(group, () -> group.removeTrack(copy), () -> group.insertTrack(copy, index));
      // If the copy's mixer is first made here, the copy is already in the group, so its sends
      // follow the group's targets.
      copy.getMixer().copyFrom(getMixer());
      if (isEffectTrack())
         group.syncTrackSends();
   }

   /** Mutes or unmutes the track, one step of the document's history. */
   @Override
   public void setMuted(final boolean muted)
   {
      super.setMuted(muted);
   }

   /** The mixer strip's mute switch follows the track's mute. */
   @Override
   protected void onMutedChanged(final boolean old)
   {
      // The mixer's tertiary port is cast to MuteParameter, and the first mute change also creates
      // the mixer if it does not exist yet.
      super.onMutedChanged(old);
      ((MuteParameter) getMixer().getTertiaryPort()).setMuted(isMuted());
   }

   /**
    * The track's mixer strip, made the first time it is asked for with a send to each target of its group;
    * making it is no change the document records.
    */
   public TrackMixer getMixer()
   {
      // The nested syncSends calls getMixer again and gets the field already set, so there is no
      // recursion. Sends depend on getSendGroups, which depends on the parent, so a mixer made
      // before the track joins a group gets no sends until syncSends runs again.
      if (mMixer == null)
      {
         mMixer = TrackMixer.create(null);
         syncSends();
         mMixer.setParent(null, this);
         new ChangeWatcher(this);
      }
      return mMixer;
   }

   /** A change watcher refreshes the track when its mixer's pan changes. */
   @Override
   public ParamEntity getWatchedEntity()
   {
      // Casts the secondary port to PanParameter; calling this also creates the mixer if needed.
      return (PanParameter) getMixer().getSecondaryPort();
   }

   /** Gives the mixer a send to each target of the track's group, and no other, in the group's order. */
   void syncSends()
   {
      // Sends are synced before they are reordered, so slots for new groups already exist when the
      // order is applied.
      getMixer().syncSends(getSendGroups());
      getMixer().reorderSends(getSendGroups());
   }

   private int mRefreshCount;

   /** Shows the track's state again (the Mix page repaints a strip whose state changed); counted. */
   @Override
   public void refresh()
   {
      mRefreshCount++;
   }

   public int getRefreshCount()
   {
      return mRefreshCount;
   }

   @Override
   public Object getVolume()
   {
      return getMixer().getPrimaryPort();
   }

   /** The pan parameter, whose value is the mixer's pan port. */
   @Override
   public ObservableParameter getPanParameter()
   {
      // The lambda calls getMixer on every read, so the parameter stays valid even if it is taken
      // before the mixer exists.
      return () -> getMixer().getSecondaryPort();
   }

   /** A gesture on the track's controls: its changes up to endEdit undo together. */
   @Override
   public void beginEdit()
   {
      // Each call looks the host up afresh; without an UndoHost ancestor both begin and commit do
      // nothing, so the two calls pair up only when they find the same host.
      final UndoHost host = findAncestor(UndoHost.class);
      if (host != null)
         host.getUndoRecorder().begin("Edit " + mName);
   }

   @Override
   public void endEdit()
   {
      final UndoHost host = findAncestor(UndoHost.class);
      if (host != null)
         host.getUndoRecorder().commit();
   }

   /** The send groups of the track: its group, whose effect tracks a main or group track sends to. */
   @Override
   public java.util.List<com.drarovan.flt.document.core.iface.SendTargetGroup> getSendGroups()
   {
      // For example, a plain track inside a GroupTrackNode gets that group as its one send group.
      // An effect track, a master track, or a track whose parent is not a GroupTrackNode gets an
      // empty list, so its mixer has no sends.
      return getParent() instanceof GroupTrackNode && !isEffectTrack() && !isMasterTrack() ? List.of((GroupTrackNode) getParent())
         : List.of();
   }

   // Routing

   @Override
   public RoutingTarget getAudioInput()
   {
      return mAudioInput;
   }

   @Override
   public RoutingTarget getNoteInput()
   {
      return mNoteInput;
   }

   /** The track's input as a destination: what the tracks routed to it (its group's, for a master) play into. */
   @Override
   public Object getAudioOutput()
   {
      // Returns the audio input object itself, so routing another track here targets the same
      // object that canRouteTo rejects for this track.
      return mAudioInput;
   }

   @Override
   public TrackDocument getDocument()
   {
      // Null when there is no TrackDocument ancestor, which also makes refreshDevices skip a track
      // that has no chain.
      return findAncestor(TrackDocument.class);
   }

   /** The routing category of the track's output: its kind. */
   @Override
   public Object getAdapter(final Class<CategoryAdapter> type)
   {
      return (CategoryAdapter) this::getTrackType;
   }

   @Override
   public boolean allowsEmptyName()
   {
      return false;
   }

   /** A track plays into anything but itself. */
   @Override
   public boolean canRouteTo(final RoutingTarget target)
   {
      // Compared by identity, so another track's target with the same name is allowed.
      return target != mAudioInput && target != mNoteInput;
   }

   /**
    * Where the track's output goes; until one is chosen, its group's master track (for a group's master, the
    * master of the group around it; none for the root's).
    */
   public RoutingTarget getOutput()
   {
      // Once setOutput has run, even a null choice is returned as it is, instead of the default.
      if (mOutputChosen)
         return mOutput;
      // For example, a track in group G defaults to the input of G's master track, while G's own
      // master looks one level up to the group containing G. At the root, or where that group has
      // no master track, the result is null. The step up casts the group to AbstractTrack, and the
      // master to SlotTrack.
      TrackGroup group = getParentGroup();
      if (group != null && group.getMasterTrack() == this)
         group = ((AbstractTrack) group).getParentGroup();
      return group == null || group.getMasterTrack() == null ? null
         : (RoutingTarget) ((SlotTrack) group.getMasterTrack()).getAudioOutput();
   }

   /** Routes the track's output to the target (none for null), one step of the document's history. */
   public void setOutput(final RoutingTarget target)
   {
      // The old target and the chosen flag are saved first, so undo puts a track that was never
      // routed back on default routing rather than on an explicit none.
      final RoutingTarget old = mOutput;
      final boolean chosen = mOutputChosen;
      mOutput = target;
      mOutputChosen = true;
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
      // Without a recorder the new route still applies, but it leaves no undo step.
      if (recorder == null)
         return;
      // The step's label uses the target's name, or None for null.
      recorder.recordStep("Route " + mName + " to " + (target == null ? "None" : target.getName()), () -> {
         mOutput = old;
         mOutputChosen = chosen;
      }, () -> {
         mOutput = target;
         mOutputChosen = true;
      });
   }

   /** A slot for each device of the track's chain, in the order they play; none while no chain is placed. */
   @Override
   public DeviceSlotList getDeviceChain()
   {
      // The lambda reads mTrackChain each time it is called, so a list obtained earlier reflects
      // later chain changes; every call builds new DeviceSlot wrappers.
      return () -> mTrackChain == null ? List.of()
         : mTrackChain.getContent().getDevices().stream().map(DeviceSlot::new).toList();
   }

   /** A track without a chain refreshes its processor with no devices. */
   @Override
   public void refreshDevices()
   {
      // With a chain it defers to the superclass; without one, and only inside a document, it
      // clears the processor's source and refreshes it. A chainless track outside any document
      // does nothing.
      if (getDeviceOwner() != null)
         super.refreshDevices();
      else if (getDocument() != null)
      {
         getLayerSelector().getProcessor().setSource(null);
         getLayerSelector().getProcessor().refresh();
      }
   }

   /** A track with a chain of devices placed on it plays an instrument; one without plays audio. */
   @Override
   public ChannelKind getKind()
   {
      return mTrackChain != null ? ChannelKind.INSTRUMENT : ChannelKind.AUDIO;
   }

   /** The chain of devices placed on the track, in the order they play; null while none is placed. */
   public com.drarovan.flt.document.core.master.device.DeviceChain getTrackChain()
   {
      return mTrackChain;
   }

   /** The track owns the chain placed on it and lets go of the one it replaces. */
   public void setTrackChain(final com.drarovan.flt.document.core.master.device.DeviceChain chain)
   {
      // Placing the same chain again keeps its owner; a different earlier chain is released first,
      // and passing null only releases the old chain without disposing of it.
      if (mTrackChain != null && mTrackChain != chain)
         mTrackChain.setOwner(null);
      mTrackChain = chain;
      if (chain != null)
         chain.setOwner(this);
   }

   /** The devices of the track's chain; null while no chain is placed. */
   @Override
   public com.drarovan.flt.document.core.master.device.DeviceOwner getDeviceOwner()
   {
      return mTrackChain != null ? mTrackChain.getContent() : null;
   }

   @Override
   public void beginChange()
   {
   }

   @Override
   public void endChange()
   {
   }

   @Override
   public boolean ownsChain(final com.drarovan.flt.document.core.master.device.DeviceChain chain)
   {
      // Also checks that the chain's owner points back to this track, whereas contains only
      // compares the field.
      return chain == mTrackChain && chain.getOwner() == this;
   }

   @Override
   public boolean contains(final com.drarovan.flt.document.core.master.device.DeviceChain chain)
   {
      return chain == mTrackChain;
   }

   /** Takes the chain off the track. */
   @Override
   public void removeChain(final com.drarovan.flt.document.core.master.device.DeviceChain chain, final boolean dispose)
   {
      // A chain other than the current one is ignored; the field is cleared before the owner is
      // reset and the optional dispose runs.
      if (chain != mTrackChain)
         return;
      mTrackChain = null;
      chain.setOwner(null);
      if (dispose)
         chain.dispose();
   }

   @Override
   public void detachChain(final com.drarovan.flt.document.core.master.device.DeviceChain chain, final boolean dispose)
   {
      removeChain(chain, dispose);
   }

   @Override
   public boolean isLocked()
   {
      return false;
   }

   /**
    * No equals is defined, so targets are told apart by identity; two targets with the same name
    * are different.
    */
   private static final class NamedTarget implements RoutingTarget
   {
      private final String mName;

      NamedTarget(final String name)
      {
         mName = name;
      }

      @Override
      public String getName()
      {
         return mName;
      }
   }

   /**
    * The effects chain and the three tap accessors below all return null at this level.
    */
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
