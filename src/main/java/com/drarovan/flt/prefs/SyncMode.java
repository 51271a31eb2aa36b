/*
 * Three sync choices, each carrying a fixed index that it exposes through the IndexedValue
 * contract.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.IndexedValue;

// The index is the child of the toolbar's tempo stack that the mode shows.
public enum SyncMode implements IndexedValue
{
   NONE(0),
   MIDI_CLOCK_BEAT(1),
   ABLETON_LINK(2);

   /**
    * Set once for each constant in its declaration, so reordering the constants leaves it
    * unchanged, unlike ordinal().
    */
   private final int index;

   SyncMode(int index)
   {
      this.index = index;
   }

   public int getIndex()
   {
      return index;
   }
}
