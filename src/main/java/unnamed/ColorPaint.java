/*
 * A Paint subtype that adds no members and marks paints of this kind by type alone.
 */
package unnamed;

public interface ColorPaint extends Paint
{
}
