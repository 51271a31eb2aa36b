/*
 * Shared color constants: two named toolbar styles and two palette colors.
 */
package unnamed;

public class ToolbarColors
{
   public static final ToolbarColor PANEL = new NamedStyle("panel");

   public static final ToolbarColor TOOLBAR = new NamedStyle("toolbar");

   public static final PaletteColor DISPLAY = new PaletteColor(1L);

   public static final PaletteColor DISPLAY_ACCENT = new PaletteColor(2L);

}
