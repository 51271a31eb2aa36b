package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTrack;

public interface ItemSetter
{
   void prepareClip(String name, double value1, int index1, int index2, double value2);
   Object insertClip(String name, double value, int index1, int index2, ClipObject clipObject, ActionInfo actionInfo);
   Object prepareAutomation(AutomationTrack automationTrack, AutomationContent automationContent, double value1, double value2, Object value3, Object value4, Object value5, EventCallback eventCallback);
   Object insertAutomation(AutomationTrack automationTrack, AutomationContent automationContent, double value1, double value2, Object value3, Object value4, Object value5, EventCallback eventCallback);
   Object insertValue(AutomationTrack automationTrack, Object value1, Object value2, boolean flag);
}
