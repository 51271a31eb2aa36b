/*
 * A base clipboard clip entry that remembers the ClipFile it was copied from. The no-argument
 * constructor leaves that null, and availability, name and source default to false, null and null.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.file.ClipFile;
import unnamed.ChannelKind;

public class ClipBase
{
   private ClipFile mDocument;

   /** The clip file the entry was copied from. */
   public Object getDocument()
   {
      return mDocument;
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
   public ClipBase(final ClipFile document)
   {
      mDocument = document;
   }
}
