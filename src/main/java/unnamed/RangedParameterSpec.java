/*
 * Declares nothing; a class can implement it without adding methods.
 */
package unnamed;

public interface RangedParameterSpec
{
}
