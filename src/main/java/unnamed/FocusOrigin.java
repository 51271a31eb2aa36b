/*
 * Declares no members; it types the argument of FocusHandle.focus.
 */
package unnamed;

public interface FocusOrigin
{
}
