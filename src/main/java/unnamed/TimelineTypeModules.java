/*
 * Each loop finishes for every type before the next loop starts, so a type's register can rely on
 * all five having been added, and its initialize on all five having been registered. The five are
 * singletons, both timeline types and widget types.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AutomationEditorToolbarWidget;
import com.drarovan.flt.widget.core.timeline.NoteParameterHeaderWidget;

/**
 * The timeline types and the timeline's widget types, as modules of a library: added, then registered,
 * initialized (a timeline type takes its super type) and finished, each pass over all of them.
 */
public final class TimelineTypeModules
{
   private TimelineTypeModules()
   {
   }

   static void install(final FeatureModule library)
   {
      final ChildTypeInfo[] types = {TopLevelTimeline.INSTANCE, NoteClipTimeline.INSTANCE,
                                     PermanentAutomationLaneWidgetType.INSTANCE, AutomationEditorToolbarWidget.INSTANCE,
                                     NoteParameterHeaderWidget.INSTANCE};
      for (final ChildTypeInfo type : types)
         library.addModule(type);
      for (final ChildTypeInfo type : types)
         type.register();
      for (final ChildTypeInfo type : types)
      {
         type.initialize();
         // init runs right after a type's own initialize and before any finish, so BASE is already
         // the super type by the finish pass.
         if (type instanceof TimelineType)
            ((TimelineType) type).init();
      }
      for (final ChildTypeInfo type : types)
         type.finish();
   }
}
