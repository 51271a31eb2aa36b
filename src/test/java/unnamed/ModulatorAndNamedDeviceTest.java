/*
 * Tests modulator nodes and the named target device. One end-to-end test adds and removes a
 * modulator on the start sampler through the edit page's context menu and walks both steps back
 * with undo. The others check that a modulator node resolves its views to itself or to the shared
 * factory, and which setTarget calls a named device reports as changes. Modulator and
 * BareModulator differ only in whether the node is also its own handle, which decides whether
 * getHandle succeeds. Target records each old parameter its onTargetChanged hook receives.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModulatorAndNamedDeviceTest
{
   /** A modulator that is its own handle, as the modulator node asks of its subclasses. */
   static class Modulator extends ModulatorNodeHandle
   {
      @Override
      public ParamSource2 getSource()
      {
         // No parameter source; no test here reads it.
         return null;
      }

      @Override
      public void focus(final FocusOrigin origin)
      {
      }
   }

   /** A modulator that is no handle. */
   static class BareModulator extends ModulatorNode
   {
   }

   static class Target extends NamedDeviceBase
   {
      /**
       * One strip serves as the device's owner, parent item, mixer and clone result in the
       * assertions below.
       */
      final ChannelStrip owner = new ChannelStrip();
      final List<Parameter> oldTargets = new ArrayList<>();

      Target(final String name)
      {
         setName(name);
      }

      @Override
      public ChannelStrip getOwnerDevice()
      {
         return owner;
      }

      @Override
      protected void onTargetChanged(final Parameter oldParam)
      {
         // Runs the base behaviour first, then records the previous parameter for the test.
         super.onTargetChanged(oldParam);
         oldTargets.add(oldParam);
      }
   }

   @Test
   void theStartsSamplerTakesModulatorsFromTheEditPageEachModulatingItsParameterByName()
   {
      final StartDevices start = new StartDevices();
      final com.drarovan.flt.app.ProjectWindow window = start.openEditPage();
      final java.awt.geom.Rectangle2D page = window.getPageBounds();
      // A click at a fixed offset from the page origin, then a popup in the detail area, lead to
      // the Add Modulator item.
      window.click(page.getX() + 18 + 2 * 178, page.getY() + 40);
      window.popup(page.getX() + 20, page.getY() + com.drarovan.flt.app.EditPage.DETAIL_Y + 100, KeyModifiers.NONE);
      window.chooseMenuItem("Add Modulator");
      final DeviceModulator modulator = start.sampler.getModulators().get(0);
      assertSame(modulator, modulator.getHandle());
      // createState on the sampler hands back the same modulator object.
      assertSame(modulator, start.sampler.createState(0, 0, start.sampler, true));
      assertEquals(ChainType.MODULATOR, modulator.getModulatorSlot().getChainType());
      final ModulationTarget target = modulator.getTargets().get(0);
      assertEquals("keep_in_memory", target.getName());
      assertSame(start.sampler.findParameter("keep_in_memory"), target.getTarget());
      assertSame(modulator, target.getMixer());
      // The addition is one undo step named after the menu item.
      assertEquals("Add Modulator", StartDevices.undoName());

      window.popup(page.getX() + 20, page.getY() + com.drarovan.flt.app.EditPage.DETAIL_Y + 100, KeyModifiers.NONE);
      window.chooseMenuItem("Remove Modulators");
      assertTrue(start.sampler.getModulators().isEmpty());
      assertEquals("Remove Modulators", StartDevices.undoName());
      // Undo runs back through both steps: first the removal is undone and the modulator returns,
      // then the addition is undone and the list empties.
      assertTrue(StartDevices.undo());
      assertEquals(List.of(modulator), start.sampler.getModulators());
      assertTrue(StartDevices.undo());
      assertTrue(start.sampler.getModulators().isEmpty());
      // Disposes the window group so the window does not outlive the test.
      window.getWindowObject().windowGroup.dispose();
   }

   @Test
   void modulatorReferencesResolveToItsHandleAndTheNodeFactory()
   {
      final Modulator modulator = new Modulator();
      // Every view and the clone resolve to the node itself, while layout, folder result and
      // binding resolve to the shared factory instance.
      assertSame(modulator, modulator.getHandle());
      assertSame(modulator, modulator.asItem());
      assertSame(modulator, modulator.asParameter());
      assertSame(modulator, modulator.asDevice());
      assertSame(modulator, modulator.clone());
      assertSame(NodeFactory.INSTANCE, modulator.getLayout());
      assertSame(NodeFactory.INSTANCE, modulator.getSortedFolderResult());
      assertSame(NodeFactory.INSTANCE, modulator.getParamBinding());
      // A modulator node that is not its own handle fails at the handle's cast.
      assertThrows(ClassCastException.class, () -> new BareModulator().getHandle());
   }

   @Test
   void namedTargetBindingTellsOnlyRealChanges()
   {
      final Target device = new Target("LFO");
      final Parameter first = new Parameter();
      final Parameter second = new Parameter();
      assertEquals("LFO", device.getName());
      // Repeating first and repeating null are not changes, so the hook sees three old values:
      // null before first, first before second, second before null.
      device.setTarget(first);
      device.setTarget(first);
      device.setTarget(second);
      device.setTarget(null);
      device.setTarget(null);
      assertEquals(java.util.Arrays.asList(null, first, second), device.oldTargets);
      assertNull(device.getTarget());
      device.setTarget(second);
      // The slot is the parameter set as target last.
      assertSame(second, device.getSlot());
      assertSame(device.owner, device.getParentItem());
      assertSame(device.owner, device.getMixer());
      assertSame(device.owner, device.clone());
   }

   @Test
   void namedTargetBindingRulesPlaceholderViewAndUnboundDevice()
   {
      final Target device = new Target("LFO");
      // The placeholder view backs the ref, type, binding and id set, and throws unless overridden.
      assertThrows(IllegalStateException.class, device::getRef);
      assertThrows(IllegalStateException.class, device::getParamBinding);
      // Once disposed, the device fails an assertion on any further setTarget.
      device.dispose();
      assertThrows(AssertionError.class, () -> device.setTarget(new Parameter()));
   }
}
