/*
 * Declares an empty interface with no methods or constants to implement.
 */
package unnamed;

public interface WidgetType
{
}
