/*
 * A track-tree data node that answers most queries with a neutral default (null, false, 0 or no
 * action) and keeps a little state of its own: an id, a message, per-profile activity, arranger
 * clips, a counter of slot changes and a map of slot items. Lookups of the document, the parent
 * group or any typed parent walk up through getParent. The fire methods pass each list or property
 * change to dispatchEvent. Child insertion and removal also record a reversible step that replays
 * through the ChildListKey's own insert and remove.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.UUID;
import com.drarovan.ramona.core.ActionEvent;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.EventNotifier;
import com.drarovan.ramona.core.InvariantFailedException;
import java.util.List;
import com.drarovan.flt.document.core.iface.SendTargetGroup;

public class AbstractNode2 extends com.drarovan.ramona.core.DataNode implements com.drarovan.flt.document.core.iface.TrackNode
{
   /**
    * Gives null rather than an empty list, so a caller that iterates must check for null first.
    */
   public List<SendTargetGroup> getSendGroups()
   {
      return null;
   }
   /**
    * isFrozen, isEnabled and isMuted all answer false in this class, and isFrozenOrInGroup does
    * too.
    */
   public boolean isFrozen()
   {
      return false;
   }
   /**
    * Gives null, as do the other create...Event methods here, so this class supplies no event
    * object.
    */
   public BooleanEvent createEnabledEvent()
   {
      return null;
   }
   public boolean isEnabled()
   {
      return false;
   }
   public BooleanEvent createActiveEvent()
   {
      return null;
   }
   public BooleanEvent createMutedEvent()
   {
      return null;
   }
   public boolean isMuted()
   {
      return false;
   }
   /** The nearest parent of the given type, as findAncestor. */
   public <T> T findInterface(final Class<T> type)
   {
      // Same search as findAncestor, so it starts at the parent and matches interfaces as well as
      // classes through isInstance.
      return findAncestor(type);
   }
   /**
    * No listener is kept: adding and removing both do nothing here.
    */
   public void addMutedListener(ValueListener<BooleanEvent> listener)
   {
   }
   public void removeMutedListener(ValueListener<BooleanEvent> listener)
   {
   }
   public BooleanEvent createSelectedEvent()
   {
      return null;
   }
   public BooleanEvent createRecordArmedEvent()
   {
      return null;
   }
   public BooleanEvent createMonitoringEvent()
   {
      return null;
   }
   public void notifyIndices(int[] indices, int targetIndex)
   {
   }
   public ActionEvent createMoveEvent()
   {
      return null;
   }
   public void commitMove()
   {
   }
   public ActionEvent createRemoveEvent()
   {
      return null;
   }
   public void commitRemove()
   {
   }
   public ActionEvent createDuplicateEvent()
   {
      return null;
   }
   public void commitDuplicate()
   {
   }
   public void handleDoubleEvent(String[] paths, double startTime, boolean toBottom, PropertyRun callback, ActionInfo action)
   {
   }
   public void handleIntEvent(String[] paths, int slotIndex, boolean fromBottom, JSInterface selection, ActionInfo action)
   {
   }
   public void handleListInt(List clips, IndexedItem item, int slotIndex, boolean select, JSInterface selection, ActionInfo action)
   {
   }
   /**
    * Change listeners are not kept either; both methods do nothing here.
    */
   public void addChangeListener(ValueListener<ChangeEvent> listener)
   {
   }
   public void removeChangeListener(ValueListener<ChangeEvent> listener)
   {
   }
   /**
    * undo and redo do nothing in this class.
    */
   public void undo()
   {
   }
   public void redo()
   {
   }
   public void performAction(ActionInfo action)
   {
   }
   public EventNotifier getEventNotifier()
   {
      return null;
   }
   /**
    * No children here: this answers false, and getChildCount gives 0 to match.
    */
   public boolean canHaveChildren()
   {
      return false;
   }
   public LayerPadsMarker asLayerPadsMarker()
   {
      return null;
   }
   public InsertionTarget createInsertionPoint(InsertionCursor cursor)
   {
      return null;
   }
   public boolean isFrozenOrInGroup()
   {
      return false;
   }
   protected void onPropertyChanged(Object property, Object object, com.drarovan.ramona.core.Binding binding)
   {
   }
   public boolean isMainTrack()
   {
      return false;
   }
   public boolean isEffectTrack()
   {
      return false;
   }
   public boolean isMasterTrack()
   {
      return false;
   }
   public TrackType getTrackType()
   {
      return null;
   }
   /**
    * The edit methods declare EditException, but their bodies here do nothing and never throw it.
    */
   public void recordListInt(List items, int slotIndex, boolean trackLinks) throws EditException
   {
   }
   public void recordListDouble(List items, double position, boolean trackLinks, EventCallback callback) throws EditException
   {
   }
   public void moveListIntSimple(List clips, IndexedItem item, int slotIndex, boolean select) throws EditException
   {
   }
   public void moveItemsTo(int offset, List clips, com.drarovan.flt.document.core.iface.TrackItem target, double start, double end, boolean copy) throws EditException
   {
   }
   public void performMoveItemsTo(int offset, List clips, com.drarovan.flt.document.core.iface.TrackItem target, double start, double end, boolean copy, IntCallback selection, ActionInfo action)
   {
   }
   public void moveClipItems(int offset, List clips, com.drarovan.flt.document.core.iface.ClipItem item, double start, double end, boolean copy) throws EditException
   {
   }
   public void performMoveClipItems(int offset, List clips, com.drarovan.flt.document.core.iface.ClipItem item, double start, double end, boolean copy, ClipMoveListener listener)
   {
   }
   public void validateState() throws InvariantFailedException
   {
   }
   public void refreshDevices()
   {
   }
   protected void onSourceChanged(DeviceHost2 doc, ChangeSource source, com.drarovan.ramona.core.Binding binding)
   {
   }
   public ChannelTrack getChannelTrack()
   {
      return null;
   }
   public ItemHolder getItem(int index)
   {
      return null;
   }
   public PeerView createPeerView()
   {
      return null;
   }
   public void notifyValueChange(Object key, AbstractObservableItem item, Object value)
   {
   }
   public Object asPeer()
   {
      return null;
   }
   public void initializeDefaults()
   {
   }
   /**
    * Null until setId is called; setId stores the given UUID as is, null included.
    */
   private UUID mId;
   /**
    * Null means no message; clearMessage and setMessage(null) leave the same state.
    */
   private String mMessage;
   /**
    * Keyed by profile name; entries are created on the first getProfileState call and this class
    * never removes them.
    */
   private final java.util.Map<String, ProfileActivity> mProfileStates = new java.util.HashMap<>();

   public void setId(final UUID id)
   {
      mId = id;
   }

   public UUID getId()
   {
      return mId;
   }

   public Object color;

   public boolean hasAncestor(final Class<?> type)
   {
      // True exactly when findAncestor finds a match, so the node's own type does not count.
      return findAncestor(type) != null;
   }

   /**
    * The nearest parent, grandparent and so on that is of the given type; null if none is.
    */
   public <T> T findAncestor(final Class<T> type)
   {
      // Starts at the parent, so the node itself is never returned even when it has the type, and
      // stops at a node whose getParent is null. Example: for a clip under a group under a
      // DeviceHost2, asking for DeviceHost2 checks the group first and then returns the host.
      for (Binding node = getParent(); node != null; node = node.getParent())
         if (type.isInstance(node))
            return type.cast(node);
      return null;
   }

   /** The object that owns this node from outside the track tree; none by default. */
   public com.drarovan.ramona.core.Owner getOwner()
   {
      return null;
   }

   /** The parent when it is a group track, else null. */
   public TrackGroup getParentGroup()
   {
      // Only the direct parent is checked, so a group higher up is not found, unlike with
      // findAncestor.
      return getParent() instanceof TrackGroup ? (TrackGroup) getParent() : null;
   }

   /** The document this node is in: the nearest DeviceHost2 among its parents. */
   public DeviceHost2 getDocument()
   {
      // Null when no node on the parent chain is a DeviceHost2.
      return findAncestor(DeviceHost2.class);
   }

   /** The activity of this node in the named profile, made the first time it is asked for. */
   public ProfileActivity getProfileState(final String profile)
   {
      // computeIfAbsent creates one ProfileActivity per name and afterwards returns that same
      // object, so changes made to it persist; a null name is a valid HashMap key and gets its own
      // entry.
      return mProfileStates.computeIfAbsent(profile, p -> new ProfileActivity());
   }

   public void invalidateTrackType()
   {
   }

   /** The kind of this node; none by default. */
   public ChangeSource getTypeSource()
   {
      return null;
   }

   /**
    * A null info is ignored, so a caller may pass none.
    */
   public void reportSuccess(final ActionInfo info)
   {
      if (info != null)
         info.succeed();
   }

   /**
    * A null listener drops the message; otherwise the message goes to fail unchanged.
    */
   public void reportFailure(final ResultListener listener, final String message)
   {
      if (listener != null)
         listener.fail(message);
   }

   /**
    * Iterates in the order keys were first put in; putting an existing key again keeps its place.
    */
   public java.util.Map<Object, ModuleBase> slotItems = new java.util.LinkedHashMap<>();

   public int getChildCount()
   {
      return 0;
   }

   public void setMessage(final String message)
   {
      mMessage = message;
   }

   public void clearMessage()
   {
      mMessage = null;
   }

   public String getMessage()
   {
      return mMessage;
   }

   public com.drarovan.flt.document.core.master.device.DeviceOwner getDeviceOwner()
   {
      return null;
   }

   /**
    * getArrangerClips returns this list itself, so callers read and change it directly.
    */
   private final java.util.List<TrackClip> mArrangerClips = new java.util.ArrayList<>();
   /**
    * Counts markSlotsChanged calls from 0 and only increases; past Integer.MAX_VALUE it wraps to a
    * negative value.
    */
   private int mSlotsChanged;

   /** The clips on this node's arranger lane, in the order they were put there. */
   public java.util.List<TrackClip> getArrangerClips()
   {
      return mArrangerClips;
   }

   public void markSlotsChanged()
   {
      mSlotsChanged++;
   }

   public int getSlotsChangedCount()
   {
      return mSlotsChanged;
   }

   /** Whether the node may still be used: not yet disposed. */
   public boolean isAlive()
   {
      return !isDisposed();
   }

   /** Whether the node is being disposed; once disposed it is no longer disposing. */
   public boolean isDisposing()
   {
      return false;
   }

   /** Tells the list's observers a child is about to be inserted at the index. */
   protected void fireChildInserting(final FeatureDescriptor list, final Binding parent, final Object child, final int index)
   {
      // Observers hear of the insertion before the reversible step is recorded.
      dispatchEvent(list, parent, child);
      recordChildChange(list, parent, child, index, true);
   }

   /** Tells the list's observers the child at the index is about to be removed. */
   protected void fireChildRemoving(final FeatureDescriptor list, final Binding parent, final Object child, final int index,
                                    final boolean signal)
   {
      // Same order as insertion: observers first, then the step recorded with insert set to false.
      dispatchEvent(list, parent, child);
      recordChildChange(list, parent, child, index, false);
   }

   /** Records the insertion or removal in the document's history, undone through the list's own methods. */
   private static void recordChildChange(final FeatureDescriptor list, final Binding parent, final Object child,
                                         final int index, final boolean insert)
   {
      // The recorder is found from the parent that owns the list.
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(parent);
      // A plain FeatureDescriptor, or a parent without a recorder, still notifies observers but
      // records no step.
      if (!(list instanceof ChildListKey) || recorder == null)
         return;
      final ChildListKey<?, ?> key = (ChildListKey<?, ?>) list;
      // Both closures capture parent, child and index as they are now; removal finds the child
      // itself, not its index.
      final Runnable add = () -> key.insert(parent, child, index);
      final Runnable remove = () -> key.remove(parent, child);
      // The first argument reverses the change and the second repeats it. Inserting X at 2 passes
      // (remove X, insert X at 2); removing X from 2 passes (insert X at 2, remove X).
      recorder.recordChange(insert ? remove : add, insert ? add : remove);
   }

   /** Tells the list's observers the list is about to be cleared. */
   protected void fireChildrenClearing(final FeatureDescriptor list, final Binding parent)
   {
      // No single child is involved, so observers get null as the value.
      dispatchEvent(list, parent, null);
   }

   /** Tells the property's observers its value is about to change to the one given. */
   protected void firePropertyChanging(final FeatureDescriptor property, final Binding owner, final Object value)
   {
      dispatchEvent(property, owner, value);
   }

   /**
    * Dispatches like the other fire methods and records no step.
    */
   protected void fireNodeEvent(final FeatureDescriptor event, final Binding source, final Object value)
   {
      dispatchEvent(event, source, value);
   }

   /** Tells the observers of the key its child is about to be replaced by the one given. */
   protected void fireChildReplacing(final FeatureDescriptor key, final Binding parent, final Object child, final boolean signal)
   {
      // Only observers are told; unlike insertion and removal, a replacement records no step.
      dispatchEvent(key, parent, child);
   }

   /** Hook for a slot that has just been hung under this node. */
   protected void onChildAttached(final LayerPadsMarker child)
   {
   }

   // The node's state as a paste position sees it: locked while the node is.
   public com.drarovan.flt.document.core.iface.TrackState getState()
   {
      // The method reference calls isLocked each time the state is asked, so it follows later lock
      // changes instead of holding the value it had when created.
      return this::isLocked;
   }

   public boolean isLocked()
   {
      // Never locked here, so getState reports the node as unlocked as well.
      return false;
   }

   public Object lookup(final Class<com.drarovan.flt.document.core.iface.Track> type)
   {
      return null;
   }

   public String getName()
   {
      return null;
   }

   public void initFrom(final com.drarovan.ramona.core.DataNode source)
   {
   }

   public void initBeforeRead(final com.drarovan.ramona.serial.DocumentReader reader)
   {
   }

   /**
    * The read hooks do nothing here; afterRead declares InvalidDocumentException, though this body
    * never throws it.
    */
   public void afterRead(final com.drarovan.ramona.serial.DocumentReader reader)
      throws com.drarovan.base.serial.InvalidDocumentException
   {
   }

   public Peer getPeer()
   {
      return null;
   }
}
