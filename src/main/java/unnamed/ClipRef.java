/*
 * Declares an empty interface; implementers need not write any method.
 */
package unnamed;

public interface ClipRef
{
}
