/*
 * Builds a shared table of property fields for DeviceBase: each static field pairs a name and a
 * numeric id with a getter and a write-back lambda, and SubNodeField marks the ones whose value is
 * a sub-node. Implementors reach the table through default accessor methods and can override any
 * of them to hand out another field. Accessors with no table entry default to null. Every field
 * here passes null as its owner, unlike the fields DeviceDescriptor builds, which pass the
 * descriptor itself.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.PropertyField;

public interface DeviceContext
{
   /** A sub-node the device owns, read and written back through its setter; the sub-node hangs by its name. */
   final class SubNodeField extends PropertyField<DeviceBase> implements unnamed.ChangeSource
   {
      /**
       * The constructor has no access modifier, so only code in this package can create sub-node
       * fields.
       */
      SubNodeField(final String name, final int id, final unnamed.ChildTypeInfo owner,
                   final java.util.function.Function<DeviceBase, Object> getter,
                   final java.util.function.BiConsumer<DeviceBase, Object> setter)
      {
         super(name, id, owner, getter, setter);
      }

      /**
       * The kind is simply the field's name, so INPUT_FIELD reports the kind "input", and two
       * sub-node fields built with the same name share a kind.
       */
      @Override
      public Object getKind()
      {
         return getName();
      }
   }

   /**
    * The name the device holds (empty for none, where a chain's getter gives its place's), written back through its
    * recorded setter.
    */
   PropertyField<DeviceBase> NAME_FIELD =
      new PropertyField<>("name", 1, null, device -> device.name, (device, value) -> device.setName((String) value));

   /** Whether the device is enabled, written back through its recorded setter. */
   PropertyField<DeviceBase> ENABLED_FIELD =
      new PropertyField<>("enabled", 2, null, DeviceBase::isEnabled,
                          (device, value) -> device.setEnabled((Boolean) value));

   /** Whether the device is active, written back through its recorded setter. */
   PropertyField<DeviceBase> ACTIVE_FIELD =
      new PropertyField<>("active", 3, null, DeviceBase::isActive, (device, value) -> device.setActive((Boolean) value));

   /** Whether the device is muted, written back through its recorded setter. */
   PropertyField<DeviceBase> MUTED_FIELD =
      new PropertyField<>("muted", 4, null, DeviceBase::isMuted, (device, value) -> device.setMuted((Boolean) value));

   /** Whether the device is selected, written back through its recorded setter. */
   PropertyField<DeviceBase> SELECTED_FIELD =
      new PropertyField<>("selected", 5, null, DeviceBase::isSelected, (device, value) -> device.setSelected((Boolean) value));

   /** Whether the device is locked, written back through its recorded setter. */
   PropertyField<DeviceBase> LOCKED_FIELD =
      new PropertyField<>("locked", 6, null, DeviceBase::isLocked, (device, value) -> device.setLocked((Boolean) value));

   /** The device's position, written back through its recorded setter. */
   PropertyField<DeviceBase> POSITION_FIELD =
      new PropertyField<>("position", 7, null, DeviceBase::getPosition, (device, value) -> device.setPosition((Integer) value));

   /** Whether the device is visible, written back through its recorded setter. */
   PropertyField<DeviceBase> VISIBLE_FIELD =
      new PropertyField<>("visible", 8, null, DeviceBase::isVisible, (device, value) -> device.setVisible((Boolean) value));

   /** Whether the device is collapsed, written back through its recorded setter. */
   PropertyField<DeviceBase> COLLAPSED_FIELD =
      new PropertyField<>("collapsed", 9, null, DeviceBase::isCollapsed, (device, value) -> device.setCollapsed((Boolean) value));

   /** Whether the device is solo, written back through its recorded setter. */
   PropertyField<DeviceBase> SOLO_FIELD =
      new PropertyField<>("solo", 10, null, DeviceBase::isSolo, (device, value) -> device.setSolo((Boolean) value));

   /** The device's route type, written back through its recorded setter. */
   PropertyField<DeviceBase> ROUTE_TYPE_FIELD =
      new PropertyField<>("route_type", 11, null, DeviceBase::getRouteType,
                          (device, value) -> device.recordRouteType((unnamed.RouteType) value));

   /** Whether the device is armed, written back through its recorded setter. */
   PropertyField<DeviceBase> ARMED_FIELD =
      new PropertyField<>("armed", 12, null, DeviceBase::isArmed, (device, value) -> device.setArmed((Boolean) value));

   /** Whether the device is monitored, written back through its recorded setter. */
   PropertyField<DeviceBase> MONITORED_FIELD =
      new PropertyField<>("monitored", 13, null, DeviceBase::isMonitored,
                          (device, value) -> device.setMonitored((Boolean) value));

   /** Whether the device is open, written back through its recorded setter. */
   PropertyField<DeviceBase> OPEN_FIELD =
      new PropertyField<>("open", 14, null, DeviceBase::isOpen, (device, value) -> device.setOpen((Boolean) value));

   /** Whether the device passes its input through, written back through its recorded setter. */
   PropertyField<DeviceBase> PASS_THROUGH_FIELD =
      new PropertyField<>("pass_through", 15, null, DeviceBase::isPassThrough,
                          (device, value) -> device.setPassThrough((Boolean) value));

   /** Whether the device saves itself, written back through its recorded setter. */
   PropertyField<DeviceBase> AUTO_SAVE_FIELD =
      new PropertyField<>("auto_save", 16, null, DeviceBase::isAutoSave,
                          (device, value) -> device.setAutoSave((Boolean) value));

   /** Whether the device is frozen, written back through its recorded setter. */
   PropertyField<DeviceBase> FROZEN_FIELD =
      new PropertyField<>("frozen", 17, null, DeviceBase::isFrozen, (device, value) -> device.setFrozen((Boolean) value));

   /** Whether the device is pinned, written back through its recorded setter. */
   PropertyField<DeviceBase> PINNED_FIELD =
      new PropertyField<>("pinned", 18, null, DeviceBase::isPinned, (device, value) -> device.setPinned((Boolean) value));

   /** The device's input node, written back through its recorded setter. */
   SubNodeField INPUT_FIELD =
      new SubNodeField("input", 19, null, DeviceBase::getInput, (device, value) -> device.setInput((InputNode) value));

   /** The device's source channel, written back through its recorded setter. */
   SubNodeField SOURCE_CHANNEL_FIELD =
      new SubNodeField("source_channel", 20, null, DeviceBase::getSourceChannel,
                          (device, value) -> device.setSourceChannel((unnamed.SourceChannelNode) value));

   /** The device's note destination, written back through its recorded setter. */
   SubNodeField DESTINATION_FIELD =
      new SubNodeField("destination", 21, null, DeviceBase::getDestination,
                          (device, value) -> device.setDestination((unnamed.NoteOutputDevice) value));

   /** The device's routing, sends and automation, fixed from its initialization on. */
   SubNodeField ROUTING_FIELD = new SubNodeField("routing", 23, null, DeviceBase::getRouting, null);
   /**
    * Ids 1 to 25 are each used once in this table, but PARENT_FIELD's 22 is declared after these
    * 23 to 25, so declaration order does not give id order.
    */
   SubNodeField SENDS_FIELD = new SubNodeField("sends", 24, null, DeviceBase::getSends, null);
   /**
    * As with routing and sends, the setter argument is null, so this field carries only a getter
    * and has no write-back lambda.
    */
   SubNodeField AUTOMATION_FIELD = new SubNodeField("automation", 25, null, DeviceBase::getAutomation, null);

   /** The device's parent, written back through its recorded setter. */
   PropertyField<DeviceBase> PARENT_FIELD =
      new PropertyField<>("parent", 22, null, DeviceBase::getParent, (device, value) -> device.setParent((ParentNode) value));

   /**
    * Returns null typed as whatever the caller assigns it to, because T is inferred at each call
    * site; an override that returns a real object fails with ClassCastException at the caller, not
    * here, when the caller's type does not match.
    */
   default <T> T coreField()
   {
      return null;
   }

   /**
    * Each of these accessors returns its shared static constant, so every implementor that does
    * not override it hands out the very same field object.
    */
   default SubNodeField routingField()
   {
      return ROUTING_FIELD;
   }

   default SubNodeField sendsField()
   {
      return SENDS_FIELD;
   }

   /**
    * INPUT_FIELD's setter casts to InputNode, so writing any other type throws ClassCastException
    * before setInput runs.
    */
   default SubNodeField inputField()
   {
      return INPUT_FIELD;
   }

   default SubNodeField sourceChannelField()
   {
      return SOURCE_CHANNEL_FIELD;
   }

   /**
    * The destination setter casts to NoteOutputDevice; input, source channel and destination carry
    * setters, while routing, sends and automation do not.
    */
   default SubNodeField destinationField()
   {
      return DESTINATION_FIELD;
   }

   default SubNodeField automationField()
   {
      return AUTOMATION_FIELD;
   }

   /**
    * NAME_FIELD's getter reads device.name directly instead of calling a method, so a subclass
    * that overrides a name getter, such as a chain's, does not change what this field reads.
    */
   default PropertyField<DeviceBase> nameField()
   {
      return NAME_FIELD;
   }

   /**
    * All the flag fields cast the incoming value to Boolean, so writing a value of another type
    * throws ClassCastException inside the lambda.
    */
   default PropertyField<DeviceBase> enabledField()
   {
      return ENABLED_FIELD;
   }

   /**
    * The write-back calls recordRouteType, not a set method, after casting to RouteType, while the
    * getter is getRouteType.
    */
   default PropertyField<DeviceBase> routeTypeField()
   {
      return ROUTE_TYPE_FIELD;
   }

   default PropertyField<DeviceBase> activeField()
   {
      return ACTIVE_FIELD;
   }

   default PropertyField<DeviceBase> mutedField()
   {
      return MUTED_FIELD;
   }

   default PropertyField<DeviceBase> armedField()
   {
      return ARMED_FIELD;
   }

   default PropertyField<DeviceBase> monitoredField()
   {
      return MONITORED_FIELD;
   }

   default PropertyField<DeviceBase> selectedField()
   {
      return SELECTED_FIELD;
   }

   default PropertyField<DeviceBase> lockedField()
   {
      return LOCKED_FIELD;
   }

   /**
    * POSITION_FIELD casts to Integer; it is the only numeric field in the table.
    */
   default PropertyField<DeviceBase> positionField()
   {
      return POSITION_FIELD;
   }

   default PropertyField<DeviceBase> visibleField()
   {
      return VISIBLE_FIELD;
   }

   default PropertyField<DeviceBase> openField()
   {
      return OPEN_FIELD;
   }

   default PropertyField<DeviceBase> passThroughField()
   {
      return PASS_THROUGH_FIELD;
   }

   /**
    * childrenField has no table entry and defaults to null the same way coreField does.
    */
   default <T> T childrenField()
   {
      return null;
   }

   default PropertyField<DeviceBase> autoSaveField()
   {
      return AUTO_SAVE_FIELD;
   }

   default PropertyField<DeviceBase> frozenField()
   {
      return FROZEN_FIELD;
   }

   default PropertyField<DeviceBase> pinnedField()
   {
      return PINNED_FIELD;
   }

   /**
    * PARENT_FIELD is a plain PropertyField rather than a SubNodeField, and its setter casts to
    * ParentNode.
    */
   default PropertyField<DeviceBase> parentField()
   {
      return PARENT_FIELD;
   }

   default PropertyField<DeviceBase> collapsedField()
   {
      return COLLAPSED_FIELD;
   }

   default PropertyField<DeviceBase> soloField()
   {
      return SOLO_FIELD;
   }

   /**
    * This and the action-style accessors that follow all default to null, so an implementor that
    * overrides none of them offers none of these fields.
    */
   default <T> T submitNameField()
   {
      return null;
   }

   default <T> T performActionField()
   {
      return null;
   }

   default <T> T tickField()
   {
      return null;
   }

   default <T> T copyField()
   {
      return null;
   }

   default <T> T pasteField()
   {
      return null;
   }

   default <T> T deleteField()
   {
      return null;
   }

   default <T> T duplicateField()
   {
      return null;
   }

   default <T> T notifyListField()
   {
      return null;
   }

   default <T> T emitItemsField()
   {
      return null;
   }

   default <T> T textEventField()
   {
      return null;
   }

   default <T> T numberEventField()
   {
      return null;
   }

   default <T> T resetField()
   {
      return null;
   }

   /**
    * The last of the null defaults; a caller that uses any of these results without a null check
    * throws NullPointerException unless the implementor overrides it.
    */
   default <T> T activateField()
   {
      return null;
   }
}
