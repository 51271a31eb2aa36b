/*
 * A single call that takes focus, given an origin object.
 */
package unnamed;

public interface FocusHandle
{
   void focus(FocusOrigin origin);
}
