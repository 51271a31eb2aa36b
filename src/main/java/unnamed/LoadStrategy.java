/*
 * Declares no members; the types that implement it name what they add.
 */
package unnamed;

public interface LoadStrategy
{
}
