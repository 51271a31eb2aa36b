/*
 * A marker type for theme styles; it declares no members.
 */
package unnamed;

public interface ThemeStyle
{
}
