/*
 * Joins reading, writing and loading of a preset into one type; the default getName answers null.
 */
package unnamed;

public interface Preset extends PresetReader, PresetWriter, PresetLoader
{
   /**
    * A preset known by its name only, as a device's list of presets holds it.
    */
   public static Preset create(final String name)
   {
      return new NamedPreset(name);
   }

   public default String getName()
   {
      return null;
   }
}
