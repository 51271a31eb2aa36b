/*
 * Has no methods of its own; it serves only as a type name.
 */
package unnamed;

public interface WidgetContext
{
}
