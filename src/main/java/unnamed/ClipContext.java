/*
 * Declares a single callback that takes an untyped result object on completion.
 */
package unnamed;

public interface ClipContext
{
   void onComplete(Object result);
}
