/*
 * Declares no members; it stands only as a type.
 */
package unnamed;

public interface RenderMode
{
}
