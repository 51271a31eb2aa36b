/*
 * Returns itself for every style group, so getFonts and getButtonStyles give the same object. Each
 * named style is a new NamedStyle built on every call, so two calls of getAccent give two distinct
 * objects carrying the same name.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ToolbarTheme;

// The toolbar's theme, palette and corners: each style it hands out is named after what asks for it.
public class ToolbarStyles implements ToolbarTheme
{
   /**
    * Any name is accepted: nothing is looked up, and an unknown name does not fail.
    */
   public NamedStyle get(String name)
   {
      return new NamedStyle(name);
   }

   public ToolbarStyles getToggleStyles()
   {
      return this;
   }

   public ToolbarStyles getIconButtonStyles()
   {
      return this;
   }

   public ToolbarStyles getButtonStyles()
   {
      return this;
   }

   public ToolbarStyles getFonts()
   {
      return this;
   }

   public ToolbarStyles getTextFonts()
   {
      return this;
   }

   public ToolbarStyles getTextColors()
   {
      return this;
   }

   public Headings getHeadings()
   {
      // Headings come from a new StyleSheets object on every call and are not cached.
      return new StyleSheets();
   }

   public NamedStyle getTransportStyle()
   {
      return get("transport");
   }

   public NamedStyle getDisplayFont()
   {
      return get("display font");
   }

   public NamedStyle getSmall()
   {
      return get("small");
   }

   public NamedStyle getDimmed()
   {
      return get("dimmed");
   }

   public NamedStyle getAccent()
   {
      return get("accent");
   }

   public NamedStyle getSeparator()
   {
      return get("separator");
   }

   public NamedStyle getDisplayBorder()
   {
      return get("display border");
   }

   public NamedStyle getPanelBorder()
   {
      return get("panel border");
   }

   public NamedStyle getShadow()
   {
      return get("shadow");
   }

   public NamedStyle getDisplay()
   {
      return get("display");
   }

   public NamedStyle getToolbar()
   {
      return get("toolbar");
   }

   public NamedStyle getSecondRow()
   {
      return get("second row");
   }

}
