/*
 * Gives a drag its parameter and mode, and lets it ask the widget to refresh.
 */
package unnamed;

// The widget a drag belongs to: the parameter it edits and how it reads the mouse.
public interface DragOwner
{
   DragParameter getParam();

   DragMode getMode();

   void refresh();
}
