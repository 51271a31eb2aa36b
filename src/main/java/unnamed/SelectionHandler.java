package unnamed;

import java.util.Collection;
import java.util.List;

public interface SelectionHandler extends SelectionHandlerType
{
   boolean canAdd(Collection p0, ParamState p1);
   void applyAdd(List p0, double p1, double p2, Object p3);
   boolean canRemove(List p0, ClipLauncherSelection p1);
   void applyRemove(List p0, double p1, double p2, Object p3);
   boolean canChangeLevel(Collection p0, ParamState p1);
   Object applyLevelChange(List p0, double p1, double p2, double p3, Object p4);
}
