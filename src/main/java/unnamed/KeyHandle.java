/*
 * Declares nothing, so any class can implement it with no extra code.
 */
package unnamed;

public interface KeyHandle
{
}
