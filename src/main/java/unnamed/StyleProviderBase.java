/*
 * getPaint and createRenderer return null for every argument, so this class itself supplies no
 * paint and no renderer.
 */
package unnamed;

public class StyleProviderBase
{
   public StyleProviderBase(Style style)
   {
   }

   public Paint getPaint(RenderMode type, boolean hovered)
   {
      return null;
   }

   public WireRenderer createRenderer(Connection wire, ViewContext view, RenderMode type, boolean hovered)
   {
      return null;
   }

}
