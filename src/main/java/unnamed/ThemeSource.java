/*
 * A marker type for sources of themes; it declares no members.
 */
package unnamed;

public interface ThemeSource
{
}
