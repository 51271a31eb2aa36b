/*
 * Gives one parameter several views: its value read as an int, boolean, double or string; its
 * index, descriptor and child type info; and conversions to a resource, device or binding. Only
 * the string form can be set and observed, through setStringValue and the string listener pair.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;
import unnamed.FileBackedResource;
import unnamed.ParamDescriptor;
import unnamed.ValueListener;

public interface ParameterModel
{
   int getIntValue();

   boolean getBoolValue();

   double getDoubleValue();

   int getIndex();

   String getStringValue();

   void setStringValue(String stringValue);

   void addStringListener(ValueListener listener);

   void removeStringListener(ValueListener listener);

   void setActive(boolean active);

   void setText(String text);

   ParamDescriptor getParamDescriptor();

   FileBackedResource asResource();

   ChildTypeInfo getChildTypeInfo();

   Device asDevice();

   Binding asBinding();

   AvailIdSet getAvailIdSet();
}
