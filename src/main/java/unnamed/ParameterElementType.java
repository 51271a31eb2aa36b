/*
 * Declares no members, so it adds nothing a class must implement.
 */
package unnamed;

public interface ParameterElementType
{
}
