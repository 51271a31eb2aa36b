/*
 * The single shared child type info named plugin_locations_factory, with id 0.
 */
package unnamed;

public final class PluginLocationsFactory extends ChildTypeInfo
{
   public static final PluginLocationsFactory INSTANCE = new PluginLocationsFactory();

   private PluginLocationsFactory()
   {
      super("plugin_locations_factory", 0);
   }
}
