/*
 * Gives access to the handles behind one settings node: its binding, child type info, device and
 * available id set.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;

public interface SettingsNode
{
   Binding getBindingHandle();

   ChildTypeInfo getChildTypeInfo();

   Device getDeviceHandle();

   AvailIdSet getAvailIdSet();
}
