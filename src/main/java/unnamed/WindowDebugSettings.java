/*
 * Declares one shared boolean value keyed "show_custom_drag_areas", off by default.
 */
package unnamed;

import com.drarovan.ramona.core.SimpleBooleanValue;

public class WindowDebugSettings
{
   public static final SimpleBooleanValue showCustomDragAreas = new SimpleBooleanValue("show_custom_drag_areas", false);

}
