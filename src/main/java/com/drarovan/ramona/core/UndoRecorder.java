package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.AbstractObservableDevice;
import unnamed.ModePolicy;
import com.drarovan.flt.document.core.master.device.DeviceBase;
import unnamed.RouteType;
import unnamed.AbstractDeviceParam;

public interface UndoRecorder
{

   static UndoRecorder forObject(final AbstractObservableDevice abstractObservableDevice)
   {
      return null;
   }

   default void recordChange(final EnumRef valueRef, final ModePolicy value)
   {
   }

   default void endChange()
   {
   }

   default void recordChange(final FlagRef enabledRef, final boolean enabled)
   {
   }

   static UndoRecorder forNode(final DeviceBase deviceBase)
   {
      return null;
   }

   default void beginChange(final StringRef stringRef, final String newValue)
   {
   }

   default void beginChange(final BooleanRef booleanRef, final Boolean boolean2)
   {
   }

   default void beginChange(final EnumRef enumRef, final RouteType newValue)
   {
   }

   default void beginChange(final IntRef intRef, final Integer integer)
   {
   }

   default void beginAction(final ActionRef actionRef, final Object[] value)
   {
   }

   default void endAction()
   {
   }

   default void beginAction(final ActionRef actionRef, final Object value)
   {
   }

   static UndoRecorder forObject(final AbstractDeviceParam abstractDeviceParam)
   {
      return null;
   }

   default void begin(final BooleanValueRef selectedRef, final Boolean boolean2)
   {
   }

   default void commitValue()
   {
   }

   default void begin(final ActionRef resetRef, final Object value)
   {
   }

   default void commit()
   {
   }

   default void begin(final ActionRef addItemsRef, final Object[] value)
   {
   }
}
