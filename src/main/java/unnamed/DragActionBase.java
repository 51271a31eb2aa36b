/*
 * Base for drag gestures tied to a DragOwner: subclasses handle the begin, update and end events,
 * endDrag reports whether anything happened, and two flags tell whether the drag is relative and
 * repeatable.
 */
package unnamed;

// A drag gesture of a widget: begun, updated and ended by the widget's mouse handling.
public abstract class DragActionBase
{
   protected final DragOwner dragMotion;

   protected DragActionBase(final DragOwner dragMotion)
   {
      this.dragMotion = dragMotion;
   }

   public abstract void beginDrag(DragBeginEvent evt);

   public abstract void updateDrag(DragUpdateEvent evt);

   public abstract DragResult endDrag(DragEndEvent evt);

   public abstract boolean isRelative();

   public abstract boolean isRepeatable();
}
