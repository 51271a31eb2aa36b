/*
 * Makes a fresh label with fixed text on every call.
 */
package unnamed;

// Builds the header label of a window group's popup.
public class PopupHeader
{
   public Label create()
   {
      return Label.create("Windows");
   }
}
