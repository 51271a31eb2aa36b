/*
 * An interface with no methods, so any class can implement it freely.
 */
package unnamed;

public interface TypedValueBase
{
}
