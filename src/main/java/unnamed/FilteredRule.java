/*
 * Rule that builds two filters from the source's patterns at construction and matches when either
 * filter matches, otherwise falling back to the parent rule's test.
 */
package unnamed;

class FilteredRule extends Rule
{

    public FilteredRule(String debugName, RuleSource source, FilterFactory filterFactory)
    {
        super(debugName, source, filterFactory);
        this.source = source;
        firstFilter = filterFactory.createFilter(source.getFirstPattern(), debugName);
        secondFilter = filterFactory.createFilter(source.getSecondPattern(), debugName);
    }

    @Override
    protected boolean matchesFilter()
    {
        // The checks short-circuit in order: subject against the first filter, target against the
        // second, then the inherited test.
        return firstFilter.accepts(source.getSubject()) || source.getTarget().matches(secondFilter) || super.matchesFilter();
    }
    

    private final RuleSource source;
    private final Filter secondFilter;
    private final Filter firstFilter;
}
