/*
 * Drop location that adds no members and inherits its defaults.
 */
package unnamed;

public interface RowDropIndicator extends RowDropLocation
{
}
