/*
 * Tells whether a finished drag performed an action or not.
 */
package unnamed;

public enum DragResult
{
   HAD_ACTION, HAD_NO_ACTION
}
