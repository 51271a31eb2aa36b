/*
 * Declares no members; one constructor of Selection takes it.
 */
package unnamed;

public interface SelectionHost
{
}
