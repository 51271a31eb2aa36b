/*
 * Something a rule aims at, tested by whether it matches a filter.
 */
package unnamed;

public interface RuleTarget
{
   boolean matches(Filter filter);

}
