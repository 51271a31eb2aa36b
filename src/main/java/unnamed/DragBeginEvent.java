/*
 * Event for the start of a drag; it carries no data.
 */
package unnamed;

public class DragBeginEvent
{
   public DragBeginEvent()
   {
   }
}
