package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;

public interface DeviceWrapper
{
   static LevelRef access$1400(DeviceWrapper owner, DocumentItem item)
   {
      return null;
   }

}
