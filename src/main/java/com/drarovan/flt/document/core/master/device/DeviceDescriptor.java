package com.drarovan.flt.document.core.master.device;

import unnamed.ChildTypeInfo;

import unnamed.TypeDescriptor;
import unnamed.AvailIdSet;
import unnamed.RootContext;
import unnamed.GlobalContext;

public class DeviceDescriptor extends unnamed.ObjectDescriptor implements TypeDescriptor, RootContext, GlobalContext
{

   public <T> T getValueField()
   {
      return null;
   }

   public <T> T getAltValueField()
   {
      return null;
   }

   public <T> T getEnabledField()
   {
      return null;
   }

   public DeviceDescriptor(final String name, final int id)
   {
      super(name, id);
   }
}
