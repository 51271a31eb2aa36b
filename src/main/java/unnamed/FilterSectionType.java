/*
 * Holds one shared child type info keyed "filter_section"; the private constructor stops further
 * instances.
 */
package unnamed;

public final class FilterSectionType extends ChildTypeInfo
{
   public static final FilterSectionType FILTER_SECTION = new FilterSectionType();

   private FilterSectionType()
   {
      super("filter_section", 0);
   }
}
