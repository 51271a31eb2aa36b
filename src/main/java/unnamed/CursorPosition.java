/*
 * Position listeners are argument-less Runnables, so each one must query hasNext and hasPrevious
 * itself after being called.
 */
package unnamed;

/**
 * Where a cursor over a list stands: whether it can move to a next or a previous item. Position
 * listeners hear each move of the cursor and each change of the list.
 */
public interface CursorPosition
{
   boolean hasNext();

   boolean hasPrevious();

   void addPositionListener(Runnable listener);

   void removePositionListener(Runnable listener);
}
