/*
 * Builds a ToolbarWidget around one child and stores the side in its "side" attribute.
 */
package unnamed;

public class CollapsiblePanel extends ToolbarWidget
{
   public static CollapsiblePanel create(LevelRef child, Object side)
   {
      final CollapsiblePanel panel = new CollapsiblePanel();
      panel.add(child);
      panel.setAttribute("side", side);
      return panel;
   }

}
