/*
 * An interface with no methods for implementers to supply at all.
 */
package unnamed;

public interface ClipStyle
{
}
