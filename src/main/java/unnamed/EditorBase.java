/*
 * Base editor whose refresh and applyUpdate hooks do nothing here.
 */
package unnamed;

public class EditorBase
{
   public void refresh()
   {
   }
   public void applyUpdate(EditEvent editEvent)
   {
   }
}
