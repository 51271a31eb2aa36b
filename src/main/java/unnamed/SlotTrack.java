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
   implements LayerPadsMarker, RamonaNode, TransactionTarget, TrackModel, ClipSlotList, MasterTrackOutput,
              com.drarovan.flt.document.core.master.device.ChainOwner
{
   private final String mName;
   private final List<LauncherSlot> mSlots = new ArrayList<>();
   private final List<LauncherSlot> mFixedSlots = new ArrayList<>();
   private com.drarovan.flt.document.core.master.device.DeviceChain mTrackChain;
   private int mIndex;
   private final RoutingTarget mAudioInput;
   private final RoutingTarget mNoteInput;
   private TrackMixer mMixer;
   private final TrackProcessor mProcessor = new TrackProcessor();

   protected SlotTrack(final String name, final int sceneCount)
   {
      mName = name;
      mAudioInput = new NamedTarget(name);
      mNoteInput = new NamedTarget(name + " (notes)");
      assignRandomId();
      for (int i = 0; i < sceneCount; i++)
         mSlots.add(new LauncherSlot(this));
   }

   @Override
   public NodeContext getContext()
   {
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
      return mSlots.size();
   }

   @Override
   public LauncherSlot getChildAt(final int index)
   {
      return mSlots.get(index);
   }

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
      for (int i = 0; i < count; i++)
         mFixedSlots.remove(mFixedSlots.size() - 1);
   }

   @Override
   public List getScenes()
   {
      return new ArrayList<>(mSlots);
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
      final List<LauncherSlot> moved = new ArrayList<>();
      for (final int i : indices)
         moved.add(mSlots.get(i));
      final LauncherSlot before = index < mSlots.size() ? mSlots.get(index) : null;
      mSlots.removeAll(moved);
      final int at = before == null ? mSlots.size() : mSlots.indexOf(before);
      mSlots.addAll(at < 0 ? mSlots.size() : at, moved);
   }

   @Override
   protected void removeIndices(final int[] indices)
   {
      final int[] sorted = indices.clone();
      Arrays.sort(sorted);
      for (int i = sorted.length - 1; i >= 0; i--)
         mSlots.remove(sorted[i]);
   }

   /** Inserts as many empty scenes as there are indices, from index on. */
   @Override
   protected void insertIndices(final int[] indices, final int index)
   {
      for (int i = 0; i < indices.length; i++)
         mSlots.add(Math.min(index + i, mSlots.size()), new LauncherSlot(this));
   }

   @Override
   public void clearScenes()
   {
      mSlots.clear();
   }

   @Override
   public void addSceneSet(final Set scenes)
   {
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
      return mSlots.size() - 1;
   }

   @Override
   public int getLastSelectedIndex()
   {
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
      for (final LauncherSlot slot : mSlots)
         slot.setClip(null);
   }

   // Whole-track actions

   @Override
   protected void doMove()
   {
   }

   /** Takes the track out of its group. */
   @Override
   protected void doRemove()
   {
      if (getParent() instanceof GroupTrackNode)
         ((GroupTrackNode) getParent()).removeTrack(this);
   }

   @Override
   protected void doDuplicate()
   {
   }

   /** The track's mixer strip, made the first time it is asked for. */
   public TrackMixer getMixer()
   {
      if (mMixer == null)
         mMixer = TrackMixer.create(this);
      return mMixer;
   }

   private int mRefreshCount;

   /** Shows the track's state again; counted, since nothing draws it yet. */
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

   @Override
   public ObservableParameter getPanParameter()
   {
      return (PanParameter) getMixer().getSecondaryPort();
   }

   /** A gesture on the track's controls: its changes up to endEdit undo together. */
   @Override
   public void beginEdit()
   {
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

   /** The send groups of the track: its group, whose effect tracks it sends to. */
   @Override
   public java.util.List<com.drarovan.flt.document.core.iface.SendTargetGroup> getSendGroups()
   {
      return getParent() instanceof GroupTrackNode ? List.of((GroupTrackNode) getParent()) : List.of();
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

   @Override
   public Object getAudioOutput()
   {
      return mAudioInput;
   }

   @Override
   public DeviceSlotList getDeviceChain()
   {
      return List::of;
   }

   /** The chain of devices placed on the track, in the order they play; null while none is placed. */
   public com.drarovan.flt.document.core.master.device.DeviceChain getTrackChain()
   {
      return mTrackChain;
   }

   /** The track owns the chain placed on it and lets go of the one it replaces. */
   public void setTrackChain(final com.drarovan.flt.document.core.master.device.DeviceChain chain)
   {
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
