/*
 * Builds, per instance, one key for each track property and action under a fixed name and an id
 * from 1 to 19, and returns them from the accessors it overrides. Keys 1 to 7 pair a reader with
 * an applier over AbstractObservableItem, adapted to Binding owners. Move, remove and duplicate
 * are ActionKey entries bound to item methods, and the remaining keys carry only a name and id.
 * TransactionRecorder consumes these keys when it records changes and runs actions.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The keys of a track's properties and actions. The property keys read and apply their property,
 * so the document's undo history can put the old value back.
 */
public class TrackNodeContext extends NodeContext
{
   /**
    * Shared instance; every new TrackNodeContext builds its own key objects, so keys from INSTANCE
    * and from another context are different objects even where names and ids match.
    */
   public static final TrackNodeContext INSTANCE = new TrackNodeContext();

   /**
    * Adapts the typed reader and applier to the Binding owner that PropertyKey works with; because
    * of the casts, reading or applying on an owner that is not an AbstractObservableItem throws
    * ClassCastException.
    */
   private static PropertyKey property(final String name, final int id, final Function<AbstractObservableItem, Object> reader,
                                       final BiConsumer<AbstractObservableItem, Object> applier)
   {
      final Function<Binding, Object> read = owner -> reader.apply((AbstractObservableItem) owner);
      final BiConsumer<Binding, Object> apply = (owner, value) -> applier.accept((AbstractObservableItem) owner, value);
      return new PropertyKey(name, id, read, apply);
   }

   /**
    * Key with a name and id only; it is given none of the functions that the property and
    * ActionKey entries carry.
    */
   private static FeatureDescriptor action(final String name, final int id)
   {
      return new FeatureDescriptor(name, id, null);
   }

   /**
    * Each id is used once across the nineteen keys. Every applier casts the incoming value, so,
    * for example, a String passed for enabled throws ClassCastException inside the applier rather
    * than being stored.
    */
   private final FeatureDescriptor mUuid = property("uuid", 1, AbstractObservableItem::getUuid,
                                                    (item, value) -> item.applyUuid((UUID) value));
   private final FeatureDescriptor mEnabled = property("enabled", 2, AbstractObservableItem::isEnabled,
                                                       (item, value) -> item.applyEnabled((Boolean) value));
   private final FeatureDescriptor mActive = property("active", 3, AbstractObservableItem::isActive,
                                                      (item, value) -> item.applyActive((Boolean) value));
   private final FeatureDescriptor mMuted = property("muted", 4, AbstractObservableItem::isMuted,
                                                     (item, value) -> item.setMutedDirect((Boolean) value));
   private final FeatureDescriptor mSelected = property("selected", 5, AbstractObservableItem::isSelected,
                                                        (item, value) -> item.setSelectedDirect((Boolean) value));
   private final FeatureDescriptor mRecordArmed = property("record_armed", 6, AbstractObservableItem::isRecordArmed,
                                                           (item, value) -> item.setRecordArmedDirect((Boolean) value));
   private final FeatureDescriptor mMonitoring = property("monitoring", 7, AbstractObservableItem::isMonitoring,
                                                          (item, value) -> item.setMonitoringDirect((Boolean) value));
   /**
    * index sits between the property ids and the ActionKey ids, yet it is a plain key without
    * functions.
    */
   private final FeatureDescriptor mIndex = action("index", 8);
   /**
    * ActionKey entries carry a display label and the item operation;
    * TransactionRecorder.recordEvent runs them through perform with the undo recorder.
    */
   private final FeatureDescriptor mMove = new ActionKey("move", 9, "Move", AbstractObservableItem::doMove);
   private final FeatureDescriptor mRemove = new ActionKey("remove", 10, "Remove", AbstractObservableItem::doRemove);
   private final FeatureDescriptor mDuplicate = new ActionKey("duplicate", 11, "Duplicate", AbstractObservableItem::doDuplicate);
   /**
    * Keys change through notifier, ids 12 to 19, are plain keys like index.
    */
   private final FeatureDescriptor mChange = action("change", 12);
   private final FeatureDescriptor mUndo = action("undo", 13);
   private final FeatureDescriptor mRedo = action("redo", 14);
   private final FeatureDescriptor mSelectAll = action("select_all", 15);
   private final FeatureDescriptor mDeselectAll = action("deselect_all", 16);
   private final FeatureDescriptor mFocus = action("focus", 17);
   private final FeatureDescriptor mCopy = action("copy", 18);
   private final FeatureDescriptor mNotifier = action("notifier", 19);

   /**
    * Every accessor returns a final field set at construction, so repeated calls on one context
    * give the identical object and identity comparison works within that context.
    */
   @Override
   public FeatureDescriptor uuidKey()
   {
      return mUuid;
   }

   @Override
   public FeatureDescriptor enabledKey()
   {
      return mEnabled;
   }

   @Override
   public FeatureDescriptor activeKey()
   {
      return mActive;
   }

   @Override
   public FeatureDescriptor mutedKey()
   {
      return mMuted;
   }

   @Override
   public FeatureDescriptor selectedKey()
   {
      return mSelected;
   }

   @Override
   public FeatureDescriptor recordArmedKey()
   {
      return mRecordArmed;
   }

   @Override
   public FeatureDescriptor monitoringKey()
   {
      return mMonitoring;
   }

   @Override
   public FeatureDescriptor indexKey()
   {
      return mIndex;
   }

   @Override
   public FeatureDescriptor moveKey()
   {
      return mMove;
   }

   @Override
   public FeatureDescriptor removeKey()
   {
      return mRemove;
   }

   @Override
   public FeatureDescriptor duplicateKey()
   {
      return mDuplicate;
   }

   @Override
   public FeatureDescriptor changeKey()
   {
      return mChange;
   }

   @Override
   public FeatureDescriptor undoKey()
   {
      return mUndo;
   }

   @Override
   public FeatureDescriptor redoKey()
   {
      return mRedo;
   }

   @Override
   public FeatureDescriptor selectAllKey()
   {
      return mSelectAll;
   }

   @Override
   public FeatureDescriptor deselectAllKey()
   {
      return mDeselectAll;
   }

   @Override
   public FeatureDescriptor focusKey()
   {
      return mFocus;
   }

   @Override
   public FeatureDescriptor copyKey()
   {
      return mCopy;
   }

   @Override
   public FeatureDescriptor notifierKey()
   {
      return mNotifier;
   }
}
