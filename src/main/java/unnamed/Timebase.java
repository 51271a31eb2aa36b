/*
 * A marker type for timebases; it declares no members.
 */
package unnamed;

public interface Timebase
{
}
