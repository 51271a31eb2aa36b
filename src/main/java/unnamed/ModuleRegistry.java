/*
 * Keeps feature modules in insertion order, keyed by name. get returns null for a name that was
 * never registered.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The installed feature modules, by name.
 */
public class ModuleRegistry
{
   private final Map<String, FeatureModule> mModules = new LinkedHashMap<>();

   public FeatureModule get(final String name)
   {
      return mModules.get(name);
   }

   public void register(final FeatureModule module)
   {
      // A second module with the same name replaces the first but keeps the first's place in the
      // order. Both modules are still given this registry.
      mModules.put(module.getName(), module);
      module.setRegistry(this);
   }
}
