package com.drarovan.flt.document.core.iface.clipboard;

/**
 * Each flag's mask is 1 shifted by its ordinal; ARRANGER, ordinal 0, gives mask 1.
 */
public enum InsertionFlag
{
   ARRANGER;

   public int mask()
   {
      return 1 << ordinal();
   }
}
