/*
 * A marker type for toolbar colors; it declares no members.
 */
package unnamed;

public interface ToolbarColor
{
}
