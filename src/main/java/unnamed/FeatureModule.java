/*
 * Keeps its type modules in the order they are added and claims each one on adding. It also keeps
 * a name-to-type lookup filled through registerType, a list of metadata modules and a settings
 * list. setRegistry and registerType are package-private, so only code in this package can install
 * the module or register types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named module of the program: its ordered list of type modules, the registry it is installed in
 * and the modules it takes metadata from.
 */
public class FeatureModule
{
   private final String mName;
   private final List<ChildTypeInfo> mModules = new ArrayList<>();
   private final Map<String, ChildTypeInfo> mTypes = new HashMap<>();
   private final List<FeatureModule> mMetadata = new ArrayList<>();
   private final List mSettings = new ArrayList();
   private ModuleRegistry mRegistry;

   public FeatureModule(final String name)
   {
      mName = name;
   }

   public String getName()
   {
      return mName;
   }

   public ModuleRegistry getRegistry()
   {
      return mRegistry;
   }

   void setRegistry(final ModuleRegistry registry)
   {
      mRegistry = registry;
   }

   protected void addModule(final ChildTypeInfo module)
   {
      mModules.add(module);
      // Tells the type module that this is its library, so the link runs both ways. Adding the
      // same module twice lists it twice.
      module.setLibrary(this);
   }

   public List<ChildTypeInfo> getModules()
   {
      return Collections.unmodifiableList(mModules);
   }

   protected void addMetadata(final FeatureModule metadata)
   {
      mMetadata.add(metadata);
   }

   public List<FeatureModule> getMetadata()
   {
      return Collections.unmodifiableList(mMetadata);
   }

   void registerType(final ChildTypeInfo type)
   {
      // Types are keyed by name, so a second type with the same name replaces the first.
      mTypes.put(type.getName(), type);
   }

   public ChildTypeInfo getType(final String name)
   {
      return mTypes.get(name);
   }

   /**
    * The module whose settings list the type descriptors fill.
    */
   public FeatureModule getRoot()
   {
      // Every module is its own root here, so getRoot().getSettings() is this module's own list.
      return this;
   }

   public List getSettings()
   {
      // Returns the live list, unlike getModules and getMetadata, so callers add settings straight
      // into it.
      return mSettings;
   }
}
