package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

public class ClipboardItem
{
   public InsertionPoint adaptInsertionPoint(InsertionPoint pref)
   {
      return null;
   }
   public InsertionOperation insertAtArranger(ArrangerClipInsertionPoint point, BitFlags flags)
   {
      return null;
   }
}
