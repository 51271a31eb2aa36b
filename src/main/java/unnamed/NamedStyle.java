/*
 * One object plays every style, font and color role at once. resolve ignores the owner and returns
 * the style itself, getShape returns the style itself, and toString yields the bare name.
 */
package unnamed;

// A style of the toolbar's theme, known by its name.
public class NamedStyle implements ThemeStyle, ToggleButtonStyle, ButtonStyle, FontSpec, TextFont, ColorSource, ResolvedColor, ToolbarColor
{
   private final String name;

   public NamedStyle(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   public NamedStyle resolve(Object owner)
   {
      return this;
   }

   public NamedStyle getShape()
   {
      return this;
   }

   public String toString()
   {
      return name;
   }

}
