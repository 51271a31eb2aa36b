/*
 * Empty interface; implementing it adds no methods or obligations.
 */
package unnamed;

public interface ContextAccess
{
}
