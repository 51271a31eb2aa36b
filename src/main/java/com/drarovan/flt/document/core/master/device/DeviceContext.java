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

   default <T> T activeField()
   {
      return null;
   }

   default <T> T mutedField()
   {
      return null;
   }

   default <T> T armedField()
   {
      return null;
   }

   default <T> T monitoredField()
   {
      return null;
   }

   default <T> T selectedField()
   {
      return null;
   }

   default <T> T lockedField()
   {
      return null;
   }

   default <T> T positionField()
   {
      return null;
   }

   default <T> T visibleField()
   {
      return null;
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

   default <T> T collapsedField()
   {
      return null;
   }

   default <T> T soloField()
   {
      return null;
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
