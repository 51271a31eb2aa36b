/*
 * A Style subtype that declares nothing further.
 */
package unnamed;

public interface GridStyle extends Style
{
}
