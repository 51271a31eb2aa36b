/*
 * A marker type for widgets that take a theme; it declares no members.
 */
package unnamed;

public interface ThemedWidget
{
}
