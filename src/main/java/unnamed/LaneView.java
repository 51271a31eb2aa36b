package unnamed;

import com.drarovan.flt.document.core.iface.LaneModel;

public class LaneView implements LevelRef
{
   public static LevelRef createForTrack(ChannelTrack p0)
   {
      return null;
   }
   public static LaneView create(LaneModel p0, DomainController p1)
   {
      return null;
   }
}
