/*
 * Declares no members; it is used only as a type.
 */
package unnamed;

public interface Section
{
}
