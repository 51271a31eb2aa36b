/*
 * Declares an empty interface whose implementers take on no methods.
 */
package unnamed;

public interface WidgetStyle
{
}
