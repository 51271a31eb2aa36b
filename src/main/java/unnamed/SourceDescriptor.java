/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package unnamed;

public interface SourceDescriptor
{
}
