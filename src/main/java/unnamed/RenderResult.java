/*
 * Declares no methods and is used purely as a type.
 */
package unnamed;

public interface RenderResult
{
}
