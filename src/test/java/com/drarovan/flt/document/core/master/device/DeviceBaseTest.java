package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoHistory;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.ActionInfo;
import unnamed.AutomationNode;
import unnamed.NoteOutputDevice;
import unnamed.RoutingNode;
import unnamed.SourceChannelNode;

class DeviceBaseTest
{
   private static final DeviceContext CONTEXT = new DeviceContext() {
   };

   /** A device whose recorded properties are all the base's; every hook does nothing. */
   private static final class Unit extends DeviceBase
   {
      @Override
      public DeviceContext getContext()
      {
         return CONTEXT;
      }

      @Override protected RoutingNode createRouting() { return null; }
      @Override protected SendsNode createSends() { return null; }
      @Override protected InputNode createInput() { return null; }
      @Override protected SourceChannelNode createSourceChannel() { return null; }
      @Override protected NoteOutputDevice createDestination() { return null; }
      @Override protected AutomationNode createAutomation() { return null; }
      @Override public Device clone() { return null; }
      @Override protected void commitName(final String value) { setName(value); }
      @Override protected void performAction() { }
      @Override protected void tick() { }
      @Override protected void onCopy() { }
      @Override protected void onPaste() { }
      @Override protected void onDelete() { }
      @Override protected void onDuplicate() { }
      @Override protected void sendText(final String text, final ActionInfo info) { }
      @Override protected void applySendList(final List list, final boolean direction, final ActionInfo info) { }
      @Override protected void onSendDevice(final Device device, final boolean direction, final ActionInfo info) { }
      @Override protected void onNotifyList(final List list, final boolean notify, final boolean direction) { }
      @Override protected void onForwardList(final List list, final boolean notify, final ActionInfo info) { }
      @Override protected void applyText(final String text, final ActionInfo info) { }
      @Override protected void onEmitItems(final List items, final boolean up) { }
      @Override protected void onSendListItem(final List list, final boolean direction, final ActionInfo info) { }
      @Override protected void applySendDevice(final Device device, final boolean direction, final ActionInfo info) { }
      @Override protected void onMoveList(final List list, final boolean direction, final ActionInfo info) { }
      @Override public boolean isApplicable() { return true; }
      @Override public PairMapping mapPair(final Object first, final Object second) { return null; }
      @Override protected void onReset() { }
      @Override protected void onActivate() { }
   }

   @BeforeEach
   void setUp()
   {
      UndoHistory.get().clear();
   }

   @Test
   void nameAndEnabledAreRecordedAndReplayed()
   {
      final Unit device = new Unit();
      final List<Object> heard = new ArrayList<>();
      device.addNameListener(heard::add);
      device.submitName("Bass");
      device.setEnabled(true);
      assertEquals("Bass", device.getName());
      assertEquals("Change enabled", UndoHistory.get().getUndoName());

      assertTrue(UndoHistory.get().undo());
      assertFalse(device.isEnabled());
      assertTrue(UndoHistory.get().undo());
      assertEquals("", device.getName());
      assertEquals(2, heard.size());
      assertTrue(UndoHistory.get().redo());
      assertEquals("Bass", device.getName());

      device.setName("Bass");
      assertEquals(3, heard.size());
   }
}
