/*
 * Empty marker subtype of TierAspect; declares no members of its own.
 */
package unnamed;

public interface TierFlag extends TierAspect
{
}
