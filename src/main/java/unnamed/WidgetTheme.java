/*
 * Declares an empty interface; it adds no members to any implementer.
 */
package unnamed;

public interface WidgetTheme
{
}
