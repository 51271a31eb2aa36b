package com.drarovan.flt.document.core.master.device;

public class LayerFlags
{
   private boolean mEnabled;

   public boolean isEnabled()
   {
      return mEnabled;
   }

   public void setEnabled(final boolean enabled)
   {
      mEnabled = enabled;
   }
}
