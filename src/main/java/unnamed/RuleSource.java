/*
 * Supplies a rule's two patterns, its subject and its target.
 */
package unnamed;

public interface RuleSource
{
   Object getFirstPattern();

   Object getSecondPattern();

   Object getSubject();

   RuleTarget getTarget();

}
