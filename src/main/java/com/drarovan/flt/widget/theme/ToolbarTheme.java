/*
 * Joins the Theme and WidgetTheme contracts and adds six getters, each returning the ToolbarStyles
 * of one toolbar element group.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Theme;
import unnamed.ToolbarStyles;
import unnamed.WidgetTheme;

public interface ToolbarTheme extends Theme, WidgetTheme
{
   ToolbarStyles getToggleStyles();

   ToolbarStyles getFonts();

   ToolbarStyles getTextFonts();

   ToolbarStyles getTextColors();

   ToolbarStyles getIconButtonStyles();

   ToolbarStyles getButtonStyles();

}
