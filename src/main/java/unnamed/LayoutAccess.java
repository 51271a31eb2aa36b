/*
 * A memberless interface that can be used only as a marker type.
 */
package unnamed;

public interface LayoutAccess
{
}
