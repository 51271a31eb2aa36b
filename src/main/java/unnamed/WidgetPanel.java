/*
 * Declares an empty interface; implementers gain no methods or constants from it.
 */
package unnamed;

public interface WidgetPanel
{
}
