/*
 * Default clipboard item: it keeps the proposed insertion point unchanged and offers no arranger
 * insertion operation, returning null instead.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

public class ClipboardItem
{
   /** The position a paste of this item goes to when pref is proposed; by default pref itself. */
   public InsertionPoint adaptInsertionPoint(InsertionPoint pref)
   {
      return pref;
   }
   public InsertionOperation insertAtArranger(ArrangerClipInsertionPoint point, BitFlags flags)
   {
      return null;
   }
}
