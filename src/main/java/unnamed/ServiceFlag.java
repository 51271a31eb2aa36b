/*
 * Empty marker subtype of ServiceAspect; declares no members of its own.
 */
package unnamed;

public interface ServiceFlag extends ServiceAspect
{
}
