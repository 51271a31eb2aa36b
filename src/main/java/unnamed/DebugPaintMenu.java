/*
 * Builds a menu of debug toggles for repaint highlighting, layered drawing, custom window drag
 * areas, background painting and double buffering. Each toggle is bound to a value taken from the
 * Application singleton or from WindowDebugSettings.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public final class DebugPaintMenu
{
    public static void configure ( final WindowObject window, final DebugOptions options )
    {
    }

    public static Menu createPaintMenu ( final WindowObject window )
    {
        final Menu menu = Menu.create ( window );
        final Application app = Application.getInstance ();
        // The first two entries are added as ToggleItem objects and the rest through addToggle.
        // All of them read their values from Application when the menu is created.
        menu.addItem ( ToggleItem.create ( "Highlight repaint areas", app.getHighlightRepaintAreas () ) );
        menu.addItem ( ToggleItem.create ( "Highlight double buffer repaint areas", app.getHighlightDoubleBufferRepaintAreas () ) );

        menu.addToggle ( "Show layered drawing", app.getShowLayeredDrawing () );
        menu.addToggle ( "Show custom window drag areas", WindowDebugSettings.showCustomDragAreas );

        menu.addToggle ( "Optimize background painting", app.getOptimizeBackgroundPainting () );
        menu.addToggle ( "Double buffering enabled", app.getDoubleBufferingEnabled () );
        return menu;
    }
}
