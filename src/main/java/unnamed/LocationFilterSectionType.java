package unnamed;

/**
 * A singleton type info; the private constructor makes the shared constant the only instance.
 */
public final class LocationFilterSectionType extends ChildTypeInfo
{
   public static final LocationFilterSectionType LOCATION_FILTER_SECTION = new LocationFilterSectionType();

   private LocationFilterSectionType()
   {
      super("location_filter_section", 0);
   }
}
