/*
 * Converts between device categories and device kinds by matching the names of their constants.
 */
package unnamed;

public interface DeviceKindMapping
{
   static DeviceKind toKind(final DeviceCategory category)
   {
      // Throws IllegalArgumentException when no kind has the category's name.
      return DeviceKind.valueOf(category.name());
   }

   /**
    * The category of a kind, null for a kind no category shows.
    */
   static DeviceCategory toCategory(final DeviceKind kind)
   {
      // A linear scan by name, so a missing match gives null instead of throwing.
      for (final DeviceCategory category : DeviceCategory.values())
         if (category.name().equals(kind.name()))
            return category;
      return null;
   }
}
