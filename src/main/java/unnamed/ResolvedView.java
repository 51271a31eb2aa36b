/*
 * Declares no methods; implementing it adds nothing.
 */
package unnamed;

public interface ResolvedView
{
}
