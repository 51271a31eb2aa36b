/*
 * A member-less interface; Bindable2 hands one out through getBaseLibrary.
 */
package unnamed;

public interface BaseLibrary
{
}
