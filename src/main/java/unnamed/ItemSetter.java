package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTrack;

public interface ItemSetter extends PaintInfo
{
   default void prepareClip(final String name, final double value1, final int index1, final int index2, final double value2)
   {
   }

   default Object insertClip(final String name, final double value, final int index1, final int index2, final ClipObject clipObject, final ActionInfo actionInfo)
   {
      return null;
   }

   default Object prepareAutomation(final AutomationTrack automationTrack, final AutomationContent automationContent, final double value1, final double value2, final Object value3, final Object value4, final Object value5, final EventCallback eventCallback)
   {
      return null;
   }

   default Object insertAutomation(final AutomationTrack automationTrack, final AutomationContent automationContent, final double value1, final double value2, final Object value3, final Object value4, final Object value5, final EventCallback eventCallback)
   {
      return null;
   }

   default Object insertValue(final AutomationTrack automationTrack, final Object value1, final Object value2, final boolean flag)
   {
      return null;
   }
}
