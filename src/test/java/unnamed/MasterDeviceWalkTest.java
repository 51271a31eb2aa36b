/*
 * Exercises three ways master devices are found and switched. A node-walker visitor gathers master
 * devices and does not enter skipped nodes or relationships that have no kind. An enabler switches
 * only toggleable slots. A chain selector's layers are listed as the project's master devices and
 * enabled from the edit page's popup menu. The nested Master, SkippedMaster and Slot types give
 * the tests bare nodes of each kind the walker and enabler tell apart.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.MasterDeviceSlot;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.NodeWalker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class MasterDeviceWalkTest
{
   /** A relationship of the given kind. */
   private static ChangeSource relationship(final Object kind)
   {
      return new ChangeSource() {
         @Override
         public Object getKind()
         {
            return kind;
         }
      };
   }

   private static class Master extends MasterDevice
   {
   }

   /**
    * Implementing SkippedNode makes the walker leave this node out, even though it is still a
    * master device.
    */
   private static final class SkippedMaster extends Master implements SkippedNode
   {
   }

   /**
    * setEnabled stores the flag whatever toggleable says, so any refusal the tests see comes from
    * the enabler and not from the slot.
    */
   private static final class Slot extends Binding implements MasterDeviceSlot
   {
      private final boolean mToggleable;
      private boolean mEnabled;

      Slot(final boolean toggleable)
      {
         mToggleable = toggleable;
      }

      @Override
      public boolean isEnabled()
      {
         return mEnabled;
      }

      @Override
      public boolean isToggleable()
      {
         return mToggleable;
      }

      @Override
      public void setEnabled(final boolean enabled)
      {
         mEnabled = enabled;
      }
   }

   @Test
   void theWalkCollectsMasterDevicesOutsideSkippedSubtrees()
   {
      final List<MasterDevice> found = new ArrayList<>();
      final DeviceVisitor visitor = new DeviceVisitor(found::add);
      final Master first = new Master();
      final Master second = new Master();
      // A master hung under an owner by a relationship of no kind is not entered.
      final Master hung = new Master();
      hung.setParent(new FeatureDescriptor(null, 1, null), first);
      NodeWalker.walk(Arrays.asList(first, new SkippedMaster(), hung, second), visitor);
      // Only first and second are collected, in list order: the skipped master and the master hung
      // under first are both passed over.
      assertEquals(Arrays.asList(first, second), found);
      assertFalse(visitor.shouldWalkRelationship(relationship(null), first));
      assertTrue(visitor.shouldWalkRelationship(relationship("device"), first));
      // visit fails with a ClassCastException on a node that is not a master device, so it must
      // only be handed master devices.
      assertThrows(ClassCastException.class, () -> visitor.visit(new Slot(true)));
   }

   @Test
   void onlyToggleableSlotsAreSwitched()
   {
      // A null argument is enough for setEnabled and isEnabled on plain slots.
      final MasterDeviceEnabler enabler = new MasterDeviceEnabler(null);
      final Slot toggleable = new Slot(true);
      final Slot fixed = new Slot(false);
      enabler.setEnabled((Binding) toggleable, true);
      enabler.setEnabled((Binding) fixed, true);
      assertTrue(enabler.isEnabled((Binding) toggleable));
      // The fixed slot stays disabled after the request, because the enabler leaves slots that are
      // not toggleable alone.
      assertFalse(enabler.isEnabled((Binding) fixed));
   }

   @Test
   void theStartsLayersAreTheMasterDevicesTheProjectWalksAndTheEditPageSwitches()
   {
      final StartDevices start = new StartDevices();
      final com.drarovan.flt.app.ProjectWindow window = start.openEditPage();
      final MasterDevices masters = start.project.getMasterDevices();
      // The master devices collected from the selector's chains are the chains themselves, in the
      // same order.
      assertEquals(start.selector.getChains(), masters.collect(start.selector.getChains()));
      final java.awt.geom.Rectangle2D page = window.getPageBounds();
      // The right-click lands 20 pixels in and 25 below the detail row's top, on the layer that
      // the check below finds enabled, chain 1.
      window.popup(page.getX() + 20, page.getY() + com.drarovan.flt.app.EditPage.DETAIL_Y + 25, KeyModifiers.NONE);
      window.chooseMenuItem("Enable Layer");
      assertTrue(start.selector.getChain(1).isEnabled());
      // The switch is recorded as a single undoable step under this name.
      assertEquals("Change enabled", StartDevices.undoName());
      // A locked chain selector's layers keep their state.
      start.selector.setLocked(true);
      masters.setEnabled(start.selector.getChain(1), false);
      assertTrue(masters.isEnabled(start.selector.getChain(1)));
      // Disposing the window group closes the window the start opened, so later tests don't share
      // it.
      window.getWindowObject().windowGroup.dispose();
   }
}
