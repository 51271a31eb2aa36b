package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.file.ClipFile;
import unnamed.ChannelKind;

public class ClipBase
{
   public Object getDocument()
   {
      return null;
   }
   public boolean isAvailable()
   {
      return false;
   }
   public String getName()
   {
      return null;
   }
   public ChannelKind getSource()
   {
      return null;
   }
   public ClipBase()
   {
   }
   public ClipBase(ClipFile p0)
   {
   }
}
