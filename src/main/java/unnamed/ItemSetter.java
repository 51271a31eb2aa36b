/*
 * Extends PaintInfo with defaults that all do nothing. The model and view getters return null,
 * prepareClip is empty, and insertClip, prepareAutomation, insertAutomation and insertValue return
 * null. An implementer that keeps a default therefore answers null for that operation, so callers
 * must accept null from any of them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTrack;

public interface ItemSetter extends PaintInfo
{
   default PrimaryModel getPrimaryModel()
   {
      return null;
   }

   default SecondaryModel getSecondaryModel()
   {
      return null;
   }

   default PrimaryView getPrimaryView()
   {
      return null;
   }
   default void prepareClip(final String name, final double rate, final int startIndex, final int endIndex, final double gain)
   {
   }

   default Object insertClip(final String name, final double rate, final int startIndex, final int endIndex, final ClipObject clipObject, final ActionInfo actionInfo)
   {
      return null;
   }

   /**
    * prepareAutomation and insertAutomation take the same parameters in the same order, so one set
    * of arguments can be passed to both.
    */
   default Object prepareAutomation(final AutomationTrack automationTrack, final AutomationContent automationContent, final double start, final double end, final Object grid, final Object snap, final Object relative, final EventCallback eventCallback)
   {
      return null;
   }

   default Object insertAutomation(final AutomationTrack automationTrack, final AutomationContent automationContent, final double start, final double end, final Object grid, final Object snap, final Object relative, final EventCallback eventCallback)
   {
      return null;
   }

   default Object insertValue(final AutomationTrack automationTrack, final Object gain, final Object relative, final boolean enabled)
   {
      return null;
   }
}
