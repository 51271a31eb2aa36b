/*
 * Exercises the Entity base used for device preferences. TestDevice supplies a plain object for
 * every part and is built only through create, so initialize always runs before a part is read.
 * One test checks that the name, path, category, label and tag settings store text and report real
 * changes to listeners. The other checks that the child list owns each child while it is listed
 * and reports inserts and removals as index and count.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChildRef;

import unnamed.ChainSource;
import unnamed.ChildListener;
import unnamed.GainParam;
import unnamed.Mixer;
import unnamed.Routing;
import unnamed.SendSlot;
import unnamed.TrackBank;
import unnamed.Transport;

class DeviceBaseTest
{
   /**
    * A chain source that always reports itself active.
    */
   static final class MacroChainSource extends com.drarovan.ramona.core.Binding implements ChainSource
   {
      @Override
      public boolean isActive()
      {
         return true;
      }
   }

   /** Device preferences with plain parts. */
   static final class TestDevice extends Entity
   {
      /**
       * Every test builds its device here, so a device is never used before initialize.
       */
      static TestDevice create()
      {
         final TestDevice device = new TestDevice();
         device.initialize();
         return device;
      }

      /**
       * Each create method returns a new plain instance with no setup, so the tests see parts in
       * their default state.
       */
      protected PrimaryLink createPrimaryLink() { return new PrimaryLink(); }
      protected SecondaryLink createSecondaryLink() { return new SecondaryLink(); }
      protected GainParam createGainParam() { return new GainParam(); }
      protected PanParam createPanParam() { return new PanParam(); }
      protected SendBank createSendBank() { return new SendBank(); }
      protected ControlBank createControlBank() { return new ControlBank(); }
      protected MacroBank createMacroBank() { return new MacroBank(); }
      protected Modulator createModulator() { return new Modulator(); }
      protected DeviceChain createDeviceChain() { return new DeviceChain(); }
      protected SendSlot createSendOne() { return new SendSlot(); }
      protected SendSlot createSendTwo() { return new SendSlot(); }
      protected SendSlot createSendThree() { return new SendSlot(); }
      protected SendSlot createSendFour() { return new SendSlot(); }
      protected Routing createRouting() { return new Routing(); }
      protected SlotBank createSlotBank() { return new SlotBank(); }
      protected ChainSource createChainSource() { return new MacroChainSource(); }
      protected Envelope createEnvelope() { return new Envelope(); }
      protected LayerBank createLayerBank() { return new LayerBank(); }
      protected Mixer createMixer() { return new Mixer(); }
      protected Transport createTransport() { return new Transport(); }
      protected SceneBank createSceneBank() { return new SceneBank(); }
      protected TrackBank createTrackBank() { return new TrackBank(); }
   }

   @Test
   void namePathCategoryLabelAndTagKeepTheirValuesAndTellTheirListeners()
   {
      final TestDevice device = TestDevice.create();
      // The primary link reports the device as its parent once initialize has run.
      assertSame(device, device.getPrimaryLink().getParent());
      // One Heard object listens to all five settings, so their changes land in a single list in
      // the order they were made.
      final PreferencesTest.Heard heard = new PreferencesTest.Heard();
      device.addNameListener(heard);
      device.addPathListener(heard);
      device.addCategoryListener(heard);
      device.addLabelListener(heard);
      device.addTagListener(heard);

      device.setName("Reverb");
      device.setPath("/devices/reverb");
      device.setCategory("fx");
      device.setLabel("Hall");
      device.setTag("space");
      // Setting the same tag a second time does not notify, so "tag" appears only once in the
      // changes.
      device.setTag("space");

      // Each entry reads "setting: old -> new". The starting values print as nothing, which leaves
      // two spaces after each colon.
      assertEquals(List.of("name:  -> Reverb", "path:  -> /devices/reverb", "category:  -> fx", "label:  -> Hall",
                           "tag:  -> space"), heard.changes);
      assertEquals("Reverb", device.getName());
      assertEquals("/devices/reverb", device.getPath());
      assertEquals("fx", device.getCategory());
      assertEquals("Hall", device.getLabel());
      assertEquals("space", device.getTag());
      // A null path fails an assertion instead of being stored.
      assertThrows(AssertionError.class, () -> device.setPath(null));
   }

   @Test
   void childrenAreOwnedWhileListed()
   {
      final TestDevice device = TestDevice.create();
      final List<String> events = new ArrayList<>();
      device.addChildrenListener(new ChildListener()
      {
         @Override
         public void childrenInserted(final ChildRef list, final int index, final int count)
         {
            events.add("+" + index + "," + count);
         }

         @Override
         public void childrenRemoved(final ChildRef list, final int index, final int count)
         {
            events.add("-" + index + "," + count);
         }
      });
      final Child first = new Child();
      final Child second = new Child();
      device.appendChild(first);
      // After appending first and then adding second at index 0, second is at 0 and first is at 1.
      // Both inserts report "+0,1", since the list was empty for the first one.
      device.addChild(second, 0);
      assertSame(device, first.getOwner());
      assertEquals(1, device.indexOfChild(first));
      // A child that is already listed cannot be appended again (AssertionError), and null is
      // rejected with an IllegalArgumentException.
      assertThrows(AssertionError.class, () -> device.appendChild(first));
      assertThrows(IllegalArgumentException.class, () -> device.appendChild(null));
      // Clearing reports both children in one removal, "-0,2", and drops their owner.
      device.clearChildren();
      assertNull(first.getOwner());
      assertEquals(0, device.getChildCount());
      assertEquals(List.of("+0,1", "+0,1", "-0,2"), events);
   }
}
