/*
 * Rule built from a debug name, a source and a filter factory; matchesFilter reports false.
 */
package unnamed;

public class Rule
{
   public Rule(String debugName, RuleSource source, FilterFactory filterFactory)
   {
   }

   protected boolean matchesFilter()
   {
      return false;
   }

}
