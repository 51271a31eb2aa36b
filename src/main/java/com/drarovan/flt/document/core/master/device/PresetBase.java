package com.drarovan.flt.document.core.master.device;

public class PresetBase
{

   public void finishInit()
   {
   }

   public boolean isValid()
   {
      return false;
   }

   public void setup(final String name, final int apiVersion)
   {
   }

   public String getName()
   {
      return null;
   }
}
