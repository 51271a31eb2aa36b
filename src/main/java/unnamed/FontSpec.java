/*
 * Declares nothing, so any class may implement it freely.
 */
package unnamed;

public interface FontSpec
{
}
