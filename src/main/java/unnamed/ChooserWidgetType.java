/*
 * Declares an empty interface; implementing it requires providing no methods at all.
 */
package unnamed;

public interface ChooserWidgetType
{
}
