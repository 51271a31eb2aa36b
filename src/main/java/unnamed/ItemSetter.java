package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTrack;

public interface ItemSetter
{
   void prepareClip(String p0, double p1, int p2, int p3, double p4);
   Object insertClip(String p0, double p1, int p2, int p3, ClipObject p4, ActionInfo p5);
   Object prepareAutomation(AutomationTrack p0, AutomationContent p1, double p2, double p3, Object p4, Object p5, Object p6, EventCallback p7);
   Object insertAutomation(AutomationTrack p0, AutomationContent p1, double p2, double p3, Object p4, Object p5, Object p6, EventCallback p7);
   Object insertValue(AutomationTrack p0, Object p1, Object p2, boolean p3);
}
