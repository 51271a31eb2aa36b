/*
 * Builds a toolbar widget that holds the given child as the only content it adds.
 */
package unnamed;

public class ScrollWrapper extends ToolbarWidget
{
   public static ScrollWrapper wrap(LevelRef child)
   {
      final ScrollWrapper wrapper = new ScrollWrapper();
      wrapper.add(child);
      return wrapper;
   }

}
