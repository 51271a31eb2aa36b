/*
 * Checks a widget tree recursively: it descends only into ToolbarWidget children and counts any
 * other non-null object as consistent.
 */
package unnamed;

public class LayoutChecks
{
   // A layout is consistent when it exists and none of its widgets holds a missing child.
   public static boolean isConsistent(Object view)
   {
      if (view == null)
         return false;
      if (view instanceof ToolbarWidget)
         for (LevelRef child : ((ToolbarWidget) view).getChildren())
            if (child == null || !isConsistent(child))
               return false;
      return true;
   }

}
