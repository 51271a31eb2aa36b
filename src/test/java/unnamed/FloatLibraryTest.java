/*
 * Installs the float library into a fresh registry and checks that it builds one feature module of
 * 164 child types, each driven to its finished pass and found again by its name, with the
 * registry's metadata entry as its only metadata. A second install reuses that module and adds no
 * types or metadata. A null registry fails an assertion, and the feature check returns its
 * argument.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class FloatLibraryTest
{
   @Test
   void installRegistersAndDrivesEveryModuleOnce()
   {
      final ModuleRegistry registry = new ModuleRegistry();
      FloatLibrary.install(registry);

      final FeatureModule library = registry.get("float_library");
      final List<ChildTypeInfo> modules = library.getModules();
      assertEquals(164, modules.size());
      assertSame(ParameterRef.INSTANCE, modules.get(0));
      assertSame(Module124.INSTANCE, modules.get(158));
      assertEquals(List.of(registry.get("metadata")), library.getMetadata());
      for (final ChildTypeInfo module : modules)
      {
         assertEquals(ChildTypeInfo.FINISHED, module.getPass(), module.getName());
         assertSame(module, library.getType(module.getName()));
      }

      // The second install must find the library already registered and leave both counts as they
      // were.
      FloatLibrary.install(registry);
      assertSame(library, registry.get("float_library"));
      assertEquals(164, library.getModules().size());
      assertEquals(1, library.getMetadata().size());
   }

   @Test
   void installRejectsNoRegistry()
   {
      assertThrows(AssertionError.class, () -> FloatLibrary.install(null));
   }

   @Test
   void featureCheckHandsBackItsCondition()
   {
      assertTrue(FloatLibrary.isFeatureEnabled(true));
      assertFalse(FloatLibrary.isFeatureEnabled(false));
   }
}
