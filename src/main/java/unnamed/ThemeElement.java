/*
 * A marker type for theme elements; it declares no members.
 */
package unnamed;

public interface ThemeElement
{
}
