/*
 * Sets out what the project window needs from each page it hosts: layout at a given size, the
 * content size, whether a repaint is needed, painting, and input. Only layout, getContentSize,
 * paint and isRepaintNeeded must be written by each page. The input, popup, edit and Add-menu
 * hooks default to doing nothing, to answering false, or to null. The static fill() is a shared
 * helper for solid rectangles.
 */
package com.drarovan.flt.app;

import com.drarovan.graphics.GraphicsContext;
import java.awt.Dimension;
import unnamed.Color;
import unnamed.ContextMenu;
import unnamed.KeyModifiers;
import unnamed.PointerEvent;
import unnamed.PointerHandler;

/**
 * A page of the project window (Arrange, Mix, Edit) or its library browser pane. The window gives it its
 * bounds, paints it into its own part of the window's image and hands it the pointer, wheel and key input
 * that falls on it, in its own coordinates (0, 0 at its top left). The drag and the release that follow a
 * press go to the page that took the press, its pointer handler; keys go to the page last pressed.
 */
public interface WindowPage extends PointerHandler
{
   // The edits of the window's Edit menu that a page offers for its selection.
   enum EditCommand
   {
      /**
       * Each command carries the text shown for it in the Edit menu, which getLabel() returns.
       */
      COPY("Copy"), PASTE("Paste"), DUPLICATE("Duplicate"), DELETE("Delete");

      private final String mLabel;

      EditCommand(final String label)
      {
         mLabel = label;
      }

      public String getLabel()
      {
         return mLabel;
      }
   }

   // Fills the rectangle with the colour: the pages and the window paint their parts with it.
   static void fill(final GraphicsContext graphics, final Color color, final double x, final double y, final double width,
                    final double height)
   {
      // The colour is set first, then the rectangle path is made, and fill() paints that path in
      // that colour.
      graphics.setColor(color);
      graphics.rectangle(x, y, width, height);
      graphics.fill();
   }

   // Lays the page out in the size the window gives it; called before it is painted at a new size.
   void layout(double width, double height);

   // The size the page needs to show all it holds now: the window is made at least that big where the screen allows.
   Dimension getContentSize();

   // Paints the whole page; the graphics are clipped to the page and have their origin at its top left.
   void paint(GraphicsContext graphics);

   // Whether something the page shows changed since it was last painted.
   boolean isRepaintNeeded();

   // The pointer moves with no button held.
   default void pointerMoved(final PointerEvent event)
   {
   }

   // The wheel turned by amount notches (negative: away from the user) over the page.
   default void wheelMoved(final PointerEvent event, final double amount)
   {
   }

   /**
    * A key was pressed while the page has the focus; keyCode is a java.awt.event.KeyEvent code. Answers
    * whether the page used the key.
    */
   default boolean keyPressed(final int keyCode, final char keyChar, final KeyModifiers modifiers)
   {
      // By default the page uses no key.
      return false;
   }

   // Adds the items of the popup opened by a popup click at (x, y); a page that adds none opens no popup.
   default void populateContextMenu(final ContextMenu menu, final double x, final double y, final KeyModifiers modifiers)
   {
   }

   // The action that runs the edit on the page's selection; null while the page has nothing it applies to.
   default Runnable getEditAction(final EditCommand command)
   {
      // Unless a page overrides this, it offers no edit for any command.
      return null;
   }

   // Adds the Add menu's items for what is selected on the page, after the window's own.
   default void populateAddMenu(final ContextMenu menu)
   {
   }
}
