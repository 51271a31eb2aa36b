/*
 * A toolbar widget filled from an array of LevelRef children, which are added in array order.
 */
package unnamed;

public class LevelGroup extends ToolbarWidget
{
   public static LevelGroup of(LevelRef[] children)
   {
      final LevelGroup group = new LevelGroup();
      for (LevelRef child : children)
         group.add(child);
      return group;
   }

}
