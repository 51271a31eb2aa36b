/*
 * The only instance of a ChildTypeInfo named named_filters_filter_section with id 0, reached
 * through NAMED_FILTERS_FILTER_SECTION rather than through INSTANCE.
 */
package unnamed;

public final class NamedFiltersFilterSectionType extends ChildTypeInfo
{
   public static final NamedFiltersFilterSectionType NAMED_FILTERS_FILTER_SECTION = new NamedFiltersFilterSectionType();

   private NamedFiltersFilterSectionType()
   {
      super("named_filters_filter_section", 0);
   }
}
