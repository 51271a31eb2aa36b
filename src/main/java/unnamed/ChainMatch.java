/*
 * Declares no members; only its instances can pass a ChainFinder's test.
 */
package unnamed;

public interface ChainMatch
{
}
