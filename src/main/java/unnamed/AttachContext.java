/*
 * An empty interface: implementing it adds no methods, only the type.
 */
package unnamed;

public interface AttachContext
{
}
