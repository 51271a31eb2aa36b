/*
 * Library entry contract giving a file and, through Primary, a device type; two static helpers
 * pick the first element of a raw list.
 */
package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.List;

/**
 * A library entry a device part can be bound to: a sample file of a device type.
 */
public interface LibraryEntry extends Primary
{
   File getFile();

   /**
    * The entry that gives the device its type: the first one.
    */
   static Primary getPrimary(final List libraryEntries)
   {
      // Throws IndexOutOfBoundsException on an empty list, and ClassCastException if the first
      // element is not a Primary.
      return (Primary) libraryEntries.get(0);
   }

   /**
    * The entry bound to a part whose samples no entry holds: the first one, null for none.
    */
   static LibraryEntry getFallback(final List libraryEntries)
   {
      // Unlike getPrimary, an empty list gives null instead of throwing.
      return libraryEntries.isEmpty() ? null : (LibraryEntry) libraryEntries.get(0);
   }
}
