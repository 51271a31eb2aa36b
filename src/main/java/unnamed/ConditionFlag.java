/*
 * Empty marker subtype of ConditionAspect; declares no members of its own.
 */
package unnamed;

public interface ConditionFlag extends ConditionAspect
{
}
