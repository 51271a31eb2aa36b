/*
 * Tests the note path of the device graph: a layer of the start's selector takes notes in through
 * a note trigger and sends them out through a note output, and each piece is then checked alone.
 * The note output gets its port from the device model it holds as a child, so it has no device
 * until one is added. Its accept works with note output visitors and throws ClassCastException for
 * a plain visitor.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.DeviceModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class NoteNodesTest
{
   @Test
   void theStartsLayersTakeNotesInThroughANoteTriggerAndSendThemThroughTheirNoteOutput()
   {
      // Layer 0 of the start's selector; its input is expected to be a note trigger owned by the
      // layer.
      final com.drarovan.flt.document.core.master.device.DeviceChain layer = new StartDevices().selector.getChain(0);
      final NoteTriggerModule input = (NoteTriggerModule) layer.getInput();
      assertSame(layer, input.getOwner());
      final NoteOutputDevice output = layer.getDestination();
      assertSame(layer, output.getParent());
      // The output sits in the layer under the setting named destination and uses the layer's
      // routing.
      assertEquals("destination", output.getParentSetting().getName());
      assertSame(layer.getRouting(), output.getRouting());
      assertSame(layer, layer.getAutomation().getParent());
      assertEquals("SOURCE_CHANNEL", ((DeviceNode) layer.getSourceChannel()).getTypeName());
   }

   @Test
   void aNoteOutputSendsNotesThroughItsDevicesPort()
   {
      // A fresh output is valid and a note source but holds no device yet.
      final NoteOutputDevice output = NoteOutputDevice.create();
      assertTrue(output.isValid());
      assertTrue(output.isNoteSource());
      assertEquals("NOTE_OUTPUT", output.getDisplayName());
      assertNull(output.getDevice());

      final OutputPort port = new OutputPort() {
      };
      final DeviceModel device = new DeviceModel() {
         @Override
         public OutputPort getNoteOutputPort()
         {
            return port;
         }
      };
      // Adding the model as a child makes it the output's device and model, and its note port the
      // output's port.
      output.addChild(device);
      assertSame(device, output.getDevice());
      assertSame(port, output.getOutputPort());
      assertSame(device, output.getModel());

      final List<NoteOutputTarget> visited = new ArrayList<>();
      // A note output visitor is called exactly once.
      output.accept((NoteOutputVisitor) visited::add);
      assertEquals(1, visited.size());
      assertThrows(ClassCastException.class, () -> output.accept(new Visitor() {
         @Override
         public void enter(final ModulatorItem item)
         {
         }

         @Override
         public void exit(final ModulatorItem item)
         {
         }
      }));
   }

   @Test
   void aNoteTriggerTakesNotesAndSendsTriggers()
   {
      // A created trigger takes notes in and sends triggers out.
      final NoteTriggerModule trigger = NoteTriggerModule.create();
      assertEquals("Note trigger", trigger.getName());
      assertEquals(SignalKind.NOTES, trigger.getInputKind());
      assertEquals(SignalKind.TRIGGER, trigger.getOutputKind());
   }
}
