/*
 * Empty marker subtype of OptionAspect; declares no members of its own.
 */
package unnamed;

public interface OptionFlag extends OptionAspect
{
}
