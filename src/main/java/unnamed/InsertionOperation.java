/*
 * Its single method may fail with the checked InsertionException.
 */
package unnamed;

// A paste that a target made for a position: performing it puts the content there.
public interface InsertionOperation
{
   void perform(ActionData data) throws InsertionException;
}
