/*
 * Holds one shared schema whose feature keys are built once, as instance fields, when INSTANCE is
 * created. Each key pairs a name with a fixed id, and the ids run from 1 to 33 in field order with
 * no gaps or repeats. The six child-list keys also carry the DeviceContainer methods that insert
 * and remove an item of that list. Every accessor returns the same descriptor object on each call,
 * so callers can compare keys by identity.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;

/**
 * The keys naming a device container's child lists, properties, actions and events.
 */
public class DeviceContainerSchema extends TypeSchema implements SchemaBase, NodeSchema, ModelSchema, EntitySchema, DocumentSchema
{
   /**
    * INSTANCE is the only static field, so building it during class initialization runs every key
    * initializer below in textual order.
    */
   public static final DeviceContainerSchema INSTANCE = new DeviceContainerSchema();

   /**
    * Plain keys for context, chains, channel, modulator and automation take ids 1 to 6, and key()
    * supplies null as the third constructor argument.
    */
   private final FeatureDescriptor mContext = key("context", 1);
   private final FeatureDescriptor mParentChain = key("parent_chain", 2);
   private final FeatureDescriptor mPrimaryChain = key("primary_chain", 3);
   private final FeatureDescriptor mChannel = key("channel", 4);
   private final FeatureDescriptor mModulator = key("modulator", 5);
   private final FeatureDescriptor mAutomation = key("automation", 6);
   /**
    * The children list takes items typed as AbstractTrack and maps straight onto insertChild and
    * removeChild.
    */
   private final FeatureDescriptor mChildren = new ChildListKey<DeviceContainer, AbstractTrack>("children", 7,
      DeviceContainer::insertChild, DeviceContainer::removeChild);
   /**
    * Removing through the devices key always calls removeDevice with true as its second argument.
    */
   private final FeatureDescriptor mDevices = new ChildListKey<DeviceContainer, AbstractTrack>("devices", 8,
      DeviceContainer::insertDevice, (container, device) -> container.removeDevice(device, true));
   /**
    * Tracks and slots hold LayerPadsMarker items rather than AbstractTrack.
    */
   private final FeatureDescriptor mTracks = new ChildListKey<DeviceContainer, LayerPadsMarker>("tracks", 9,
      DeviceContainer::insertTrack, DeviceContainer::removeTrack);
   /**
    * Like devices, slot removal always passes true to removeSlot.
    */
   private final FeatureDescriptor mSlots = new ChildListKey<DeviceContainer, LayerPadsMarker>("slots", 10,
      DeviceContainer::insertSlot, (container, slot) -> container.removeSlot(slot, true));
   /**
    * Send removal also passes true, while children, tracks and linked items use the two-argument
    * method references unchanged.
    */
   private final FeatureDescriptor mSends = new ChildListKey<DeviceContainer, AbstractTrack>("sends", 11,
      DeviceContainer::insertSend, (container, send) -> container.removeSend(send, true));
   private final FeatureDescriptor mLinkedItems = new ChildListKey<DeviceContainer, AbstractTrack>("linked_items", 12,
      DeviceContainer::insertLinkedItem, DeviceContainer::removeLinkedItem);
   /**
    * State keys for active, enabled and visible take ids 13 to 15.
    */
   private final FeatureDescriptor mActive = key("active", 13);
   private final FeatureDescriptor mEnabled = key("enabled", 14);
   private final FeatureDescriptor mVisible = key("visible", 15);
   /**
    * The event keys are dirty at 16 and activity at 17.
    */
   private final FeatureDescriptor mDirtyEvent = key("dirty", 16);
   private final FeatureDescriptor mActivityEvent = key("activity", 17);
   /**
    * The action keys run from 18 to 33 in alphabetical order of their names, so a new action
    * placed among them would shift every later id.
    */
   private final FeatureDescriptor mClearAllSendsAction = key("clear_all_sends", 18);
   private final FeatureDescriptor mClearChildrenAction = key("clear_children", 19);
   private final FeatureDescriptor mClearIndicesAction = key("clear_indices", 20);
   private final FeatureDescriptor mInsertChildAction = key("insert_child", 21);
   private final FeatureDescriptor mInsertDevicesAction = key("insert_devices", 22);
   private final FeatureDescriptor mInsertIndicesAction = key("insert_indices", 23);
   private final FeatureDescriptor mInsertListAction = key("insert_list", 24);
   private final FeatureDescriptor mInsertTrackAction = key("insert_track", 25);
   private final FeatureDescriptor mRemoveChildrenAction = key("remove_children", 26);
   private final FeatureDescriptor mReplaceIndicesAction = key("replace_indices", 27);
   private final FeatureDescriptor mSetActiveAction = key("set_active", 28);
   private final FeatureDescriptor mSetChildAction = key("set_child", 29);
   private final FeatureDescriptor mSetIndexAction = key("set_index", 30);
   private final FeatureDescriptor mSetListAction = key("set_list", 31);
   private final FeatureDescriptor mSetMutedAction = key("set_muted", 32);
   private final FeatureDescriptor mSetVolumeAction = key("set_volume", 33);

   private static FeatureDescriptor key(final String name, final int id)
   {
      // Every plain key is built the same way, with null as the last argument, so only the
      // child-list keys carry insert and remove methods.
      return new FeatureDescriptor(name, id, null);
   }

   /** The node itself: every container is its own entity. */
   public Object resolve(final Entity entity)
   {
      // The entity itself is the answer, so resolving never creates or looks up another object.
      return entity;
   }

   public FeatureDescriptor contextKey()
   {
      return mContext;
   }

   public FeatureDescriptor parentChainKey()
   {
      return mParentChain;
   }

   public FeatureDescriptor primaryChainKey()
   {
      return mPrimaryChain;
   }

   public FeatureDescriptor channelKey()
   {
      return mChannel;
   }

   public FeatureDescriptor modulatorKey()
   {
      return mModulator;
   }

   public FeatureDescriptor automationKey()
   {
      return mAutomation;
   }

   public FeatureDescriptor childrenKey()
   {
      // The ChildListKey is returned typed only as FeatureDescriptor.
      return mChildren;
   }

   public FeatureDescriptor devicesKey()
   {
      // This returns the key whose removal passes true to removeDevice.
      return mDevices;
   }

   public FeatureDescriptor tracksKey()
   {
      return mTracks;
   }

   public FeatureDescriptor slotsKey()
   {
      // Slots come back as the LayerPadsMarker-typed list key.
      return mSlots;
   }

   public FeatureDescriptor sendsKey()
   {
      return mSends;
   }

   public FeatureDescriptor linkedItemsKey()
   {
      // This is the last child-list key, id 12.
      return mLinkedItems;
   }

   public FeatureDescriptor activeKey()
   {
      return mActive;
   }

   public FeatureDescriptor enabledKey()
   {
      return mEnabled;
   }

   public FeatureDescriptor visibleKey()
   {
      return mVisible;
   }

   public FeatureDescriptor dirtyEventKey()
   {
      // The dirty event key is id 16.
      return mDirtyEvent;
   }

   public FeatureDescriptor activityEventKey()
   {
      return mActivityEvent;
   }

   public FeatureDescriptor clearAllSendsActionKey()
   {
      // The first action key, id 18.
      return mClearAllSendsAction;
   }

   public FeatureDescriptor clearChildrenActionKey()
   {
      return mClearChildrenAction;
   }

   public FeatureDescriptor clearIndicesActionKey()
   {
      return mClearIndicesAction;
   }

   public FeatureDescriptor insertChildActionKey()
   {
      return mInsertChildAction;
   }

   public FeatureDescriptor insertDevicesActionKey()
   {
      return mInsertDevicesAction;
   }

   public FeatureDescriptor insertIndicesActionKey()
   {
      return mInsertIndicesAction;
   }

   public FeatureDescriptor insertListActionKey()
   {
      return mInsertListAction;
   }

   public FeatureDescriptor insertTrackActionKey()
   {
      return mInsertTrackAction;
   }

   public FeatureDescriptor removeChildrenActionKey()
   {
      // remove_children has id 26.
      return mRemoveChildrenAction;
   }

   public FeatureDescriptor replaceIndicesActionKey()
   {
      return mReplaceIndicesAction;
   }

   public FeatureDescriptor setActiveActionKey()
   {
      return mSetActiveAction;
   }

   public FeatureDescriptor setChildActionKey()
   {
      return mSetChildAction;
   }

   public FeatureDescriptor setIndexActionKey()
   {
      return mSetIndexAction;
   }

   public FeatureDescriptor setListActionKey()
   {
      return mSetListAction;
   }

   public FeatureDescriptor setMutedActionKey()
   {
      return mSetMutedAction;
   }

   public FeatureDescriptor setVolumeActionKey()
   {
      // set_volume closes the action range at id 33.
      return mSetVolumeAction;
   }
}
