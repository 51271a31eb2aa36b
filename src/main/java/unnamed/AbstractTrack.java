/*
 * Base class for tracks in a document tree. It classifies a track as main, effect or master from
 * the type id of its type source, and it decides whether the track is active for a named profile
 * by walking up through its parent groups. File drops and clip moves become edits. Launcher
 * inserts use integer slot indexes and arranger inserts use double positions, but both follow one
 * path: the document loads the files, a change guard is acquired, items are inserted one by one,
 * the guard is released, and the outcome goes to an ActionInfo. A track's slots are its children
 * followed by its fixed slots. Enabled, active, selected and monitoring changes are passed up to
 * the parent group.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Subclasses supply slot, scene and fixed-slot storage through the abstract methods. The concrete
 * methods here index children with getChildAt and getChildCount and add getFixedCount on top, so
 * those three must agree.
 */
public abstract class AbstractTrack extends AbstractObservableItem {
   protected AbstractTrack() {
      super();
   }

   /**
    * initializeDefaults runs before the id and color are assigned, so the random UUID and the
    * default color set here are the final values after this call.
    */
   protected final void assignRandomId() {
      super.initializeDefaults();
      this.setId(UUID.randomUUID());
      this.color = Color.DEFAULT;
   }

   public TrackView createTrackView() {
      return TrackView.create();
   }

   @Override
   public boolean canHaveChildren() {
      // Returns true for a read-only track or for any track below a ReadOnlyScope ancestor; every
      // other track gives false.
      return this.isReadOnly() || this.hasAncestor(ReadOnlyScope.class);
   }

   public boolean isReadOnly() {
      return false;
   }

   @Override
   public abstract LayerPadsMarker asLayerPadsMarker();

   public abstract ClipSlotList getClipSlots();

   public abstract boolean setArmed(boolean armed);

   public TrackGroup getGroupTrack() {
      return this.findAncestor(TrackGroup.class);
   }

   public abstract boolean canAcceptDrop(AbstractNode2 node);

   @Override
   public InsertionTarget createInsertionPoint(InsertionCursor cursor) {
      return TrackHeaderInsertionPoint.create(this, false, cursor);
   }

   @Override
   public boolean isFrozenOrInGroup() {
      // Returns true when the owner's kind has type id 2059. Otherwise the question goes
      // recursively to the parent group, so a track takes on the answer of any enclosing group
      // whose owner matches. A track with no parent group and a non-matching owner gives false.
      com.drarovan.ramona.core.Owner owner = this.getOwner();
      if (owner != null && owner.getKind().getTypeId() == 2059) {
         return true;
      }

      TrackGroup group = this.getParentGroup();
      if (group != null) {
         return group.isFrozenOrInGroup();
      }

      return false;
   }

   public boolean isTrackSelected() {
      return this.setArmed(com.drarovan.ramona.core.DeviceUtils.stateOf((com.drarovan.ramona.core.RamonaNode)this).isSet());
   }

   public boolean isActiveOn(String profile) {
      // Starts the upward walk at the root group of the profile's context. getDocument() must be
      // non-null here because its result is dereferenced directly.
      return this.checkActiveOn(profile, this.getDocument().getContext(profile).getRootGroup());
   }

   /**
    * The root group and the root's master track are active by definition. Any other track needs a
    * parent group. The walk fails at the first level where the parent is neither the root nor
    * active for the profile, unless the track is a master track whose own master state is active.
    * Otherwise the check repeats on the parent. Example: a main track in group G under root R is
    * active only if G's group state is active; G then passes because its parent is R.
    */
   boolean checkActiveOn(String profile, TrackGroup main) {
      assert Asserts.check(main != null);

      // Callers must pass this profile's root group. The recursion forwards it unchanged, so every
      // level is checked against the same root.
      assert Asserts.check(main == this.getDocument().getContext(profile).getRootGroup());

      if (this != main && this != main.getMasterTrack()) {
         TrackGroup group = this.getParentGroup();
         if (group == null) {
            return false;
         }

         // walk up only while the parent is the root, is active for the profile, or a master track state applies
         if (group != main
            && !((GroupProfileState)group.getProfileState(profile)).isActive()
            && (!this.isMasterTrack() || !((MasterProfileState)this.getProfileState(profile)).isActive())) {
            return false;
         }

         return group.checkActiveOn(profile, main);
      }

      return true;
   }

   public abstract void setIndexInternal(int index);

   @Override
   protected void onPropertyChanged(Object property, Object object, com.drarovan.ramona.core.Binding binding) {
      // The superclass handles the change first. Then a change to either the TYPE or the PARENT
      // property calls invalidateTrackType.
      super.onPropertyChanged(property, object, binding);
      if (property == TrackFields.TYPE) {
         this.invalidateTrackType();
      }

      if (property == TrackFields.PARENT) {
         this.invalidateTrackType();
      }
   }

   @Override
   public boolean isMainTrack() {
      // Each of the three classifiers compares the type source's id with one fixed value. A
      // missing type source makes all three false.
      ChangeSource typeSource = this.getTypeSource();
      return typeSource != null && typeSource.getTypeId() == 2731;
   }

   @Override
   public boolean isEffectTrack() {
      ChangeSource typeSource = this.getTypeSource();
      return typeSource != null && typeSource.getTypeId() == 3002;
   }

   @Override
   public boolean isMasterTrack() {
      ChangeSource typeSource = this.getTypeSource();
      return typeSource != null && typeSource.getTypeId() == 1248;
   }

   @Override
   public TrackType getTrackType() {
      // Checked in the order main, effect, master. The result is null when the type source matches
      // none of them or is absent.
      if (this.isMainTrack()) {
         return TrackType.MAIN_TRACK;
      } else if (this.isEffectTrack()) {
         return TrackType.EFFECT_TRACK;
      } else {
         return this.isMasterTrack() ? TrackType.MASTER_TRACK : null;
      }
   }

   public abstract int getFixedCount();

   public abstract void addFixedSlots(int count);

   public abstract void removeFixedSlots(int count);

   /**
    * Only the difference is applied. From 3 fixed slots, setFixedCount(5) calls addFixedSlots(2),
    * setFixedCount(1) calls removeFixedSlots(2), and setFixedCount(3) calls neither. Negative
    * targets are rejected only by the assertion.
    */
   public void setFixedCount(int fixedCount) {
      assert Asserts.check(fixedCount >= 0);

      int count = this.getFixedCount();
      if (fixedCount > count) {
         this.addFixedSlots(fixedCount - count);
      } else if (fixedCount < count) {
         this.removeFixedSlots(count - fixedCount);
      }
   }

   @Override
   public void recordListInt(List items, int slotIndex, boolean trackLinks) throws EditException {
      DeviceHost2 doc = this.getDocument();
      Selection lastEdit = doc.getLastEdit();
      if (lastEdit instanceof LauncherClipInsertEdit recorded) {
         if (recorded.getTrack() == this && recorded.getItems().equals(items) && trackLinks == recorded.isTrackLinks()) {
            recorded.setSlotIndex(slotIndex);
            return;
         }
      }

      doc.perform(new LauncherClipInsertEdit(this, items, slotIndex, trackLinks));
   }

   private String launcherClipFileActionName() {
      // This is the label passed to the change guard when inserting launcher clips from files.
      return "Insert launcher clip from file";
   }

   @Override
   protected void performIntEvent(String[] paths, int slotIndex, boolean fromBottom, ClipLauncherSelection selection, ActionInfo action) {
      DeviceHost2 doc = this.getDocument();
      assert Asserts.check(doc != null);

      if (doc == null) {
         if (action != null) {
            action.fail("Document is null");
         }

         return;
      }

      doc.loadFiles(paths, new LauncherClipFileHandler(this, doc, this.isReadOnly(), slotIndex, fromBottom, selection, action));
   }

   /**
    * The insert runs inside a change guard and passes null as the edit. On success the guard is
    * released before finishInsert and reportSuccess, so finishing happens outside the guard. On
    * EditException the message is reported and finishInsert is skipped. If the guard cannot be
    * acquired, the failure is reported and the track is not touched.
    */
   void insertLauncherClipsFromFile(DeviceSource source, int slotIndex, boolean fromBottom, ParamEntity params, ActionInfo action) {
      if (this.getDocument() == null) {
         if (action != null) {
            action.fail("Document is null");
         }

         return;
      }

      com.drarovan.ramona.core.ChangeGuard guard = new LauncherClipInsertGuard(this, source, slotIndex, fromBottom);
      if (guard.acquire(this, this.launcherClipFileActionName())) {
         try {
            this.insertLauncherClipsInternal(source.getItems(), slotIndex, fromBottom, null, params);
         } catch (EditException e) {
            // the guard is released even when the insert fails
            guard.release();
            this.reportFailure(action, e.getMessage());
            return;
         }

         guard.release();
         LauncherClipOperations.finishInsert(this, source, slotIndex);
         this.reportSuccess(action);
      } else {
         this.reportFailure(action, "Could not acquire the change guard.");
      }
   }

   /**
    * Cancels the transaction only when the track has left its document; otherwise it does nothing.
    * The source, slot and direction arguments are not read.
    */
   void abortInsertLauncherClips(com.drarovan.ramona.core.DeviceVisitor transaction, DeviceSource source, int slotIndex, boolean fromBottom) {
      DeviceHost2 doc = this.getDocument();
      if (doc == null) {
         transaction.cancel();
      }
   }

   /**
    * Decides where each clip goes. When fromBottom is set, or on a master track, all clips go into
    * this track. Otherwise they spread across this track and the tracks after it, each at the same
    * slotIndex.
    */
   void insertLauncherClipsInternal(List items, int slotIndex, boolean fromBottom, LauncherClipInsertEdit edit, ParamEntity params) throws EditException {
      if (!fromBottom && !this.isMasterTrack()) {
         TrackGroup group = this.getParentGroup();
         if (group == null) {
            // A track with no parent group is cast to TrackGroup, so the cast throws unless it is
            // one. Each clip is appended as a new main track at the count read on that iteration.
            TrackGroup root = (TrackGroup)this;

            for (InsertableClip clip : (List<InsertableClip>)items) {
               clip.insertAsNewTrack(root, root.getMainTrackCount(), slotIndex, edit);
            }
         } else if (this.isMainTrack()) {
            int trackIndex = group.indexOfMainTrack((com.drarovan.flt.document.core.iface.TrackItem)this);

            for (InsertableClip clip : (List<InsertableClip>)items) {
               // trackIndex starts at this track's position. Once it passes the last main track,
               // each remaining clip creates a new track at the end. Example: this track at index
               // 2 of 4 with three clips fills tracks 2 and 3 and then appends one new track.
               if (trackIndex < group.getMainTrackCount()) {
                  clip.insertInto(group.getMainTrack(trackIndex), slotIndex, edit);
               } else {
                  clip.insertAsNewTrack(group, group.getMainTrackCount(), slotIndex, edit);
               }

               trackIndex++;
            }
         } else {
            assert Asserts.check(this.isEffectTrack());

            int trackIndex = group.indexOfEffectTrack((LayerPadsMarker)this);

            for (InsertableClip clip : (List<InsertableClip>)items) {
               // No effect tracks are created here. Clips whose index runs past the last effect
               // track are not inserted anywhere.
               if (trackIndex < group.getEffectTrackCount()) {
                  clip.insertInto(group.getEffectTrack(trackIndex), slotIndex, edit);
               }

               trackIndex++;
            }
         }
      } else {
         // Clip k goes to slot slotIndex + k on this track.
         int slot = slotIndex;

         for (InsertableClip clip : (List<InsertableClip>)items) {
            clip.insertInto(this, slot, edit);
            slot++;
         }
      }
   }

   @Override
   public void recordListDouble(List items, double position, boolean trackLinks, EventCallback callback) throws EditException {
      // Works like the launcher variant, but the callback must also be the identical object before
      // only the position is updated. The callback is cast to DoubleParams when a new edit is
      // built.
      DeviceHost2 doc = this.getDocument();
      Selection lastEdit = doc.getLastEdit();
      if (lastEdit instanceof ArrangerClipInsertEdit recorded) {
         if (recorded.getTrack() == this && recorded.getItems().equals(items) && trackLinks == recorded.isTrackLinks() && recorded.getCallback() == callback) {
            recorded.setPosition(position);
            return;
         }
      }

      doc.perform(new ArrangerClipInsertEdit(this, items, position, trackLinks, (DoubleParams)callback));
   }

   @Override
   protected void performDoubleEvent(String[] paths, double startTime, boolean toBottom, DoubleParams callback, ActionInfo action) {
      // doc is used directly for loadFiles, so the track must be in a document when this runs.
      DeviceHost2 doc = this.getDocument();
      doc.loadFiles(paths, new ArrangerClipFileHandler(this, doc, this.isReadOnly(), startTime, toBottom, callback, action));
   }

   void insertClipsFromFile(DeviceSource source, double startTime, boolean toBottom, DoubleParams callback, ActionInfo action) {
      // An empty source and a track no longer in a project both report failure before any guard or
      // edit. The guarded part then mirrors the launcher insert, finishing through
      // ArrangerClipOperations.finishInsert with startTime.
      if (source.getCount() == 0) {
         this.reportFailure(action, "Could not load files");
         return;
      }

      if (this.getDocument() == null) {
         this.reportFailure(action, "No longer in a project");
         return;
      }

      com.drarovan.ramona.core.ChangeGuard guard = new ArrangerClipInsertGuard(this, source, toBottom);
      if (guard.acquire(this, this.insertClipArrangerActionName())) {
         try {
            this.insertClipsInternal(source.getItems(), startTime, toBottom, null, callback);
         } catch (EditException e) {
            // the guard is released even when the insert fails
            guard.release();
            this.reportFailure(action, e.getMessage());
            return;
         }

         guard.release();
         ArrangerClipOperations.finishInsert(this, source, startTime);
         this.reportSuccess(action);
      } else {
         this.reportFailure(action, "Could not acquire the change guard.");
      }
   }

   /**
    * Follows the same distribution rules as insertLauncherClipsInternal, with a timeline position
    * in place of a slot. When clips spread across tracks, every clip starts at pos.
    */
   void insertClipsInternal(List items, double pos, boolean toBottom, ArrangerClipInsertEdit edit, DoubleParams callback) throws EditException {
      if (!toBottom && !this.isMasterTrack()) {
         TrackGroup group = this.getParentGroup();
         if (group == null) {
            TrackGroup root = (TrackGroup)this;

            for (InsertableClip clip : (List<InsertableClip>)items) {
               clip.insertAsNewTrack(root, root.getMainTrackCount(), pos, edit);
            }
         } else if (this.isMainTrack()) {
            int trackIndex = group.indexOfMainTrack((com.drarovan.flt.document.core.iface.TrackItem)this);

            for (InsertableClip clip : (List<InsertableClip>)items) {
               if (trackIndex < group.getMainTrackCount()) {
                  clip.insertInto(group.getMainTrack(trackIndex), pos, edit);
               } else {
                  clip.insertAsNewTrack(group, group.getMainTrackCount(), pos, edit);
               }

               trackIndex++;
            }
         } else {
            assert Asserts.check(this.isEffectTrack());

            int trackIndex = group.indexOfEffectTrack((LayerPadsMarker)this);

            for (InsertableClip clip : (List<InsertableClip>)items) {
               if (trackIndex < group.getEffectTrackCount()) {
                  clip.insertInto(group.getEffectTrack(trackIndex), pos, edit);
               }

               trackIndex++;
            }
         }
      } else {
         double position = pos;

         // clips are placed one after another on this track
         for (InsertableClip clip : (List<InsertableClip>)items) {
            clip.insertInto(this, position, edit);
            // Each clip starts where the previous one ends. Clips of length 4 and 2 inserted at 8
            // start at 8 and 12, and position ends at 14.
            position += clip.getLength();
         }
      }
   }

   void abortInsertClips(com.drarovan.ramona.core.DeviceVisitor transaction, DeviceSource source, boolean toBottom) {
      // Like abortInsertLauncherClips, the transaction is cancelled only when there is no
      // document.
      DeviceHost2 doc = this.getDocument();
      if (doc == null) {
         transaction.cancel();
      }
   }

   private String insertClipArrangerActionName() {
      return "Insert clip from file on arranger";
   }

   public void moveListDouble(List clips, ItemHolder from, double pos, boolean copy, EventCallback callback) throws EditException {
      // Uses the nearest DeviceHost2 ancestor instead of getDocument(). The casts throw unless
      // from is a ChildNode and callback is a DoubleParams.
      ArrangerClipOperations.move(this.findAncestor(DeviceHost2.class), clips, (ChildNode)from, this, pos, copy, (DoubleParams)callback);
   }

   @Override
   protected void performListDouble(List clips, ChildNode from, double pos, boolean copy, DoubleParams callback, ActionInfo action) {
      ArrangerClipOperations.move(this.findAncestor(DeviceHost2.class), clips, from, this, pos, copy, callback, action);
   }

   public void handleListDoubleFlags(List clips, IndexedItem item, double pos, boolean select, boolean replace, EventCallback callback) throws EditException {
      // The clip list is copied, so place works on its own list.
      ArrangerClipOperations.place(this.getDocument(), new ArrayList<>(clips), (ChildItem2)item, this, pos, select, replace, (DoubleParams)callback);
   }

   @Override
   protected void performListDoubleFlags(List clips, ChildItem2 item, double pos, boolean select, boolean replace, DoubleParams callback, ActionInfo action) {
      ArrangerClipOperations.place(this.getDocument(), new ArrayList<>(clips), item, this, pos, select, replace, callback, action);
   }

   public void moveListInt(List clips, ItemHolder from, int slotIndex, boolean copy, boolean select) throws EditException {
      // This is the launcher counterpart of moveListDouble, with an integer slot and a select flag
      // in place of a position and callback.
      LauncherClipOperations.move(this.findAncestor(DeviceHost2.class), clips, (ChildNode)from, this, slotIndex, copy, select);
   }

   @Override
   protected void performListInt(List clips, ChildNode from, int slotIndex, boolean copy, boolean select, ClipLauncherSelection selection, ActionInfo action) {
      LauncherClipOperations.move(this.findAncestor(DeviceHost2.class), clips, from, this, slotIndex, copy, select, selection, action);
   }

   @Override
   protected void performListIntSimple(List clips, ChildItem2 item, int slotIndex, boolean select, ClipLauncherSelection selection, ActionInfo action) {
      LauncherClipOperations.place(this.getDocument(), clips, item, this, slotIndex, select, selection);
   }

   @Override
   public void moveListIntSimple(List clips, IndexedItem item, int slotIndex, boolean select) throws EditException {
      LauncherClipOperations.place(this.getDocument(), clips, (ChildItem2)item, this, slotIndex, select);
   }

   @Override
   public void moveItemsTo(int offset, List clips, com.drarovan.flt.document.core.iface.TrackItem target, double start, double end, boolean copy) throws EditException {
      // Transfers launcher clips to another track. target must be an AbstractTrack, and offset
      // with the start/end range is passed through unchanged.
      LauncherClipOperations.transfer(this.getDocument(), this, offset, clips, (AbstractTrack)target, start, end, copy);
   }

   @Override
   public void performMoveItemsTo(int offset, List clips, com.drarovan.flt.document.core.iface.TrackItem target, double start, double end, boolean copy, IntCallback selection, ActionInfo action) {
      LauncherClipOperations.transfer(
         this.getDocument(),
         this,
         offset,
         clips,
         (AbstractTrack)target,
         start,
         end,
         copy,
         (ClipLauncherSelection)selection,
         action
      );
   }

   public void moveClipsTo(double startTime, double endTime, List clips, com.drarovan.flt.document.core.iface.TrackItem target, double position, double length, boolean copy, EventCallback callback, boolean select) throws EditException {
      // Does nothing when the track is not in a document; otherwise the arranger transfer runs
      // with target cast to AbstractTrack.
      DeviceHost2 doc = this.getDocument();
      if (doc != null) {
         ArrangerClipOperations.transfer(doc, this, startTime, endTime, clips, (AbstractTrack)target, position, length, copy, select, (DoubleParams)callback);
      }
   }

   public void performMoveClipsTo(double startTime, double endTime, List clips, com.drarovan.flt.document.core.iface.TrackItem target, double position, double length, boolean copy, boolean select, EventCallback callback, ActionInfo action) {
      DeviceHost2 doc = this.getDocument();
      ArrangerClipOperations.transfer(
         doc,
         this,
         startTime,
         endTime,
         clips,
         (AbstractTrack)target,
         position,
         length,
         copy,
         select,
         (DoubleParams)callback,
         action
      );
   }

   @Override
   public void moveClipItems(int offset, List clips, com.drarovan.flt.document.core.iface.ClipItem item, double start, double end, boolean copy) throws EditException {
      // item must be a Clip. The move is carried out by the document rather than by the operations
      // helpers.
      Clip clip = (Clip)item;
      this.getDocument().moveClips(this, offset, clips, clip, start, end, copy);
   }

   @Override
   public void performMoveClipItems(int offset, List clips, com.drarovan.flt.document.core.iface.ClipItem item, double start, double end, boolean copy, ClipMoveListener listener) {
      Clip clip = (Clip)item;
      this.getDocument().moveClips(this, offset, clips, clip, start, end, copy, listener);
   }

   /**
    * Clears the owner of each slot item whose owner node is missing or does not contain this
    * track. Items owned by a node that contains this track keep their owner.
    */
   public void detachFromTracks() {
      for (ModuleBase item : (Collection<ModuleBase>)this.slotItems.values()) {
         ChildNode ownerNode = item.getOwnerNode();
         if (ownerNode == null || !ownerNode.containsTrack(this)) {
            item.setOwner(null);
         }
      }
   }

   public boolean isAllValid() {
      // The real check is the per-item assertion. The method returns true, so validateState can
      // wrap it in checkInvariant.
      for (ModuleBase item : (Collection<ModuleBase>)this.slotItems.values()) {
         assert Asserts.check(item.getOwnerNode() != null ? item.getOwnerNode().containsTrack(this) : true);
      }

      return true;
   }

   public abstract List getScenes();

   @Override
   public abstract ChildNode getChildAt(int index);

   public abstract ChildNode getSlotAt(int index);

   public final int getTotalSlotCount() {
      // Children come first and fixed slots follow: 5 children and 2 fixed slots give 7.
      return this.getChildCount() + this.getFixedCount();
   }

   /**
    * With 5 children and 2 fixed slots, index 3 returns getChildAt(3) and index 6 returns
    * getSlotAt(1). When assertions are disabled, an index at or past the total returns null.
    */
   public ChildNode getSlotForIndex(int index) {
      assert Asserts.checkIndex(index >= 0);

      assert Asserts.checkIndex(index < this.getTotalSlotCount());

      if (index >= this.getChildCount() + this.getFixedCount()) {
         return null;
      } else {
         int firstFixed = this.getChildCount();
         return index < firstFixed ? this.getChildAt(index) : this.getSlotAt(index - firstFixed);
      }
   }

   protected abstract void attachSlot(int index, TrackGroup group);

   protected abstract void flushAllSlots(com.drarovan.ramona.core.DeviceVisitor transaction);

   @Override
   protected void applyIndices(int[] indices, int targetIndex) {
      if (indices.length == 0) {
         return;
      }

      // isSorted stays true only when each index is one more than the previous one. Example:
      // {3,4,5} with target 3 to 6 returns early, while target 2 goes on to reorder.
      boolean isSorted = true;

      for (int i = 0; i < indices.length; i++) {
         int index = indices[i];
         if (i > 0 && index != indices[i - 1] + 1) {
            isSorted = false;
            break;
         }
      }

      // moving a contiguous block onto itself changes nothing
      if (isSorted && targetIndex >= indices[0] && targetIndex <= indices[indices.length - 1] + 1) {
         return;
      }

      com.drarovan.ramona.core.ChangeGuard guard = new SceneReorderGuard(this, indices, targetIndex);
      // The scenes are copied before acquire and compared with getScenes() afterwards, so mapIndex
      // translates targetIndex between the two lists before setIndices uses it.
      ArrayList<LayerPadsMarker> oldScenes = new ArrayList<LayerPadsMarker>(this.getScenes());
      if (guard.acquire(this, "Reorder Scenes")) {
         this.setIndices(indices, ReorderUtils.mapIndex(targetIndex, oldScenes, this.getScenes()));
         guard.release();
      }
   }

   public final void collectScenes(Collection out, LayerFilter filter) {
      // A null filter accepts every scene. Scenes are added to out in forEachScene order.
      this.forEachScene((Consumer<LayerPadsMarker>)scene -> {
         if (filter == null || filter.accepts(scene)) {
            out.add(scene);
         }
      });
   }

   public abstract void forEachScene(Consumer action);

   public abstract Stream streamScenes();

   public abstract boolean isCollapsed();

   public abstract void removeSceneAt(int index);

   protected abstract void addScenesAt(com.drarovan.ramona.core.DeviceVisitor transaction, int[] indices, int index);

   protected abstract void setIndices(int[] indices, int index);

   protected abstract void removeIndices(int[] indices);

   /**
    * Returns children in the order of the given indices. A repeated index adds the same child
    * twice.
    */
   public List getScenesAt(int[] indices) {
      List ret = new ArrayList(indices.length);

      for (int i = 0; i < indices.length; i++) {
         ret.add(this.getChildAt(indices[i]));
      }

      return ret;
   }

   protected abstract void insertIndices(int[] indices, int index);

   public abstract void clearScenes();

   public abstract void addSceneSet(Set scenes);

   public abstract boolean isSceneEmpty(int index);

   /**
    * Scans backwards from the last child and stops at the first non-empty scene, so the result is
    * the start of the trailing run of empty scenes. With emptiness [no, yes, no, yes, yes] it
    * returns 3. It returns -1 when the last scene is not empty or there are no children.
    */
   public int getFirstEmptyIndex() {
      int index = -1;

      for (int i = this.getChildCount() - 1; i >= 0; i--) {
         if (!this.isSceneEmpty(i)) {
            break;
         }

         index = i;
      }

      return index;
   }

   public abstract int getLastIndex();

   @Override
   protected void doUndo() {
      // Selects the child after the first selected one, or child 0 when nothing is selected (-1).
      // Example: with child 2 of 5 first selected, child 3 is selected. Nothing happens when that
      // index is past the last child.
      int index = this.getFirstSelectedIndex();
      assert Asserts.check(index == -1 || index >= 0 && index < this.getChildCount());

      index = index == -1 ? 0 : index + 1;
      if (index < this.getChildCount()) {
         this.getChildAt(index).select(true);
      }
   }

   @Override
   protected void doRedo() {
      // Selects the child before the last selected one. Nothing happens when nothing is selected
      // (-1) or when child 0 is the last selected.
      int index = this.getLastSelectedIndex();
      assert Asserts.check(index == -1 || index >= 0 && index < this.getChildCount());

      if (index > 0) {
         this.getChildAt(index - 1).select(true);
      }
   }

   public abstract int getLastSelectedIndex();

   public abstract int getFirstSelectedIndex();

   @Override
   protected void onEnabledChanged(boolean old) {
      super.onEnabledChanged(old);
      // Becoming enabled marks the parent group enabled at once, while becoming disabled makes the
      // group recompute instead. onActiveChanged and onSelectedChanged below follow the same
      // split.
      TrackGroup group = this.getParentGroup();
      if (group != null) {
         if (this.enabled) {
            group.markEnabled(true);
         } else {
            group.recomputeEnabled();
         }
      }
   }

   @Override
   protected void onActiveChanged(boolean old) {
      super.onActiveChanged(old);
      TrackGroup group = this.getParentGroup();
      if (group != null) {
         if (this.active) {
            group.markActive();
         } else {
            group.recomputeActive(false);
         }
      }
   }

   @Override
   protected void onSelectedChanged(boolean old) {
      super.onSelectedChanged(old);
      TrackGroup group = this.getParentGroup();
      if (group == null) {
         return;
      }

      if (this.selected) {
         group.markSelected(true);
      } else {
         group.recomputeSelected();
      }
   }

   @Override
   protected void doAction(ActionInfo action) {
      DeviceHost2 doc = this.getDocument();
      // Checks.expect is given the missing-document case, and the null test after it stops apply
      // from running without a document. With a document, the track is applied as a one-element
      // list.
      Checks.expect(doc != null, "Not in a project");
      if (doc != null) {
         DeviceBase.apply(doc, Collections.singletonList(this), action);
      }
   }

   @Override
   protected void doSelectAll() {
      this.setSelected(true);
   }

   @Override
   protected void doDeselectAll() {
      this.setSelected(false);
   }

   @Override
   protected void doFocus() {
      // The selection is set to the inverse of the enabled flag.
      this.setSelected(!this.isEnabled());
   }

   /**
    * Selects this track exclusively among its siblings of the same kind: each main or effect track
    * in the parent group is selected only if it is this track. A master track instead calls
    * activateMasterOnly on the group. The message brackets the work. A track with a null type only
    * sets and clears it, and without a parent group nothing happens.
    */
   @Override
   protected void doCopy() {
      TrackGroup group = this.getParentGroup();
      if (group == null) {
         return;
      }

      this.setMessage("Activate Exclusively");
      TrackType type = this.getTrackType();
      if (type == TrackType.MAIN_TRACK) {
         for (AbstractTrack track : (List<AbstractTrack>)group.getMainTracks()) {
            track.setSelected(track == this);
         }
      } else if (type == TrackType.EFFECT_TRACK) {
         for (LayerPadsMarker track : (List<LayerPadsMarker>)group.getEffectTracks()) {
            track.setSelected(track == this);
         }
      } else if (type == TrackType.MASTER_TRACK) {
         group.activateMasterOnly();
      }

      this.clearMessage();
   }

   @Override
   public void validateState() throws InvariantFailedException {
      super.validateState();
      // Every track in a group must have the same total slot count as its group. isAllValid then
      // checks slot item ownership.
      assert Asserts.check(this.getParentGroup() != null ? this.getParentGroup().getTotalSlotCount() == this.getTotalSlotCount() : true);

      assert Asserts.checkInvariant(this.isAllValid());
   }

   @Override
   public void refreshDevices() {
      // Runs only inside a DeviceHost2 tree. It finds the LayerPadsMarker above the device owner,
      // points that marker's selector processor at the owner's source, and refreshes it.
      DeviceHost2 doc = this.findAncestor(DeviceHost2.class);
      if (doc != null) {
         com.drarovan.flt.document.core.master.device.DeviceOwner localOwner = this.getDeviceOwner();
         Processor device = ((LayerPadsMarker)localOwner.findAncestor(LayerPadsMarker.class)).getLayerSelector().getProcessor();
         device.setSource(localOwner.getSource());
         device.refresh();
      }
   }

   @Override
   protected void onSourceChanged(DeviceHost2 doc, ChangeSource source, com.drarovan.ramona.core.Binding binding) {
      super.onSourceChanged(doc, source, binding);
      // doc is dereferenced, so it must be non-null here.
      doc.markTracksChanged();
   }

   @Override
   protected void onMonitoringChanged(boolean old) {
      super.onMonitoringChanged(old);
      // Monitoring is recomputed on the nearest TrackGroup ancestor, found with findAncestor
      // rather than getParentGroup.
      TrackGroup group = this.findAncestor(TrackGroup.class);
      if (group != null) {
         group.recomputeMonitoring();
      }
   }

   @Override
   public ChannelTrack getChannelTrack() {
      return this.asLayerPadsMarker();
   }

   @Override
   public ItemHolder getItem(int index) {
      // Index access maps straight to getChildAt, so fixed slots cannot be reached through
      // getItem.
      return this.getChildAt(index);
   }

   @Override
   public PeerView createPeerView() {
      // The peer view is whatever createTrackView returns, so a subclass override of that method
      // changes both.
      return this.createTrackView();
   }
}
