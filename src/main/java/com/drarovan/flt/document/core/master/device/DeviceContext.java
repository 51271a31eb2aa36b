package com.drarovan.flt.document.core.master.device;

import unnamed.PropertyField;

public interface DeviceContext
{
   /** The device's name, written back through its recorded setter. */
   PropertyField<DeviceBase> NAME_FIELD =
      new PropertyField<>("name", 1, null, DeviceBase::getName, (device, value) -> device.setName((String) value));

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

   default <T> T coreField()
   {
      return null;
   }

   default <T> T routingField()
   {
      return null;
   }

   default <T> T sendsField()
   {
      return null;
   }

   default <T> T inputField()
   {
      return null;
   }

   default <T> T sourceChannelField()
   {
      return null;
   }

   default <T> T destinationField()
   {
      return null;
   }

   default <T> T automationField()
   {
      return null;
   }

   default PropertyField<DeviceBase> nameField()
   {
      return NAME_FIELD;
   }

   default PropertyField<DeviceBase> enabledField()
   {
      return ENABLED_FIELD;
   }

   default <T> T routeTypeField()
   {
      return null;
   }

   default PropertyField<DeviceBase> activeField()
   {
      return ACTIVE_FIELD;
   }

   default PropertyField<DeviceBase> mutedField()
   {
      return MUTED_FIELD;
   }

   default <T> T armedField()
   {
      return null;
   }

   default <T> T monitoredField()
   {
      return null;
   }

   default PropertyField<DeviceBase> selectedField()
   {
      return SELECTED_FIELD;
   }

   default PropertyField<DeviceBase> lockedField()
   {
      return LOCKED_FIELD;
   }

   default PropertyField<DeviceBase> positionField()
   {
      return POSITION_FIELD;
   }

   default PropertyField<DeviceBase> visibleField()
   {
      return VISIBLE_FIELD;
   }

   default <T> T openField()
   {
      return null;
   }

   default <T> T passThroughField()
   {
      return null;
   }

   default <T> T childrenField()
   {
      return null;
   }

   default <T> T autoSaveField()
   {
      return null;
   }

   default <T> T frozenField()
   {
      return null;
   }

   default <T> T pinnedField()
   {
      return null;
   }

   default <T> T parentField()
   {
      return null;
   }

   default PropertyField<DeviceBase> collapsedField()
   {
      return COLLAPSED_FIELD;
   }

   default PropertyField<DeviceBase> soloField()
   {
      return SOLO_FIELD;
   }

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

   default <T> T activateField()
   {
      return null;
   }
}
