/*
 * Declares an empty interface with no methods, fields or default behavior.
 */
package unnamed;

public interface WidgetPanelType
{
}
