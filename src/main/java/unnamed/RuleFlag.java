/*
 * Empty marker subtype of RuleAspect; declares no members of its own.
 */
package unnamed;

public interface RuleFlag extends RuleAspect
{
}
