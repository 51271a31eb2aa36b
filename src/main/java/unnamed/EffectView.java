/*
 * Builds a toolbar widget holding one child, with the given effect stored under the attribute key
 * "effect".
 */
package unnamed;

public class EffectView extends ToolbarWidget
{
   public static EffectView withEffect(LevelRef child, Object effect)
   {
      final EffectView view = new EffectView();
      view.add(child);
      view.setAttribute("effect", effect);
      return view;
   }

}
