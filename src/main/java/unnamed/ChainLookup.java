/*
 * Declares no members; ChainNode implements it as a lookup result.
 */
package unnamed;

public interface ChainLookup
{
}
