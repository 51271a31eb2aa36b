/*
 * Empty marker subtype of BlockAspect; declares no members of its own.
 */
package unnamed;

public interface BlockFlag extends BlockAspect
{
}
