/*
 * Checks that the id-keyed accessors of several library result descriptors route each numeric id
 * to the matching field of a result object, and that an id a descriptor does not handle is refused
 * with IllegalArgumentException. Each test takes a shared descriptor instance and creates or
 * builds the result it describes. It writes through the descriptor, then reads back through the
 * descriptor and, where there is one, a plain getter, which shows the id and the field agree. The
 * last two tests cover a folder's sub-folder list with its change events, and a simple focus panel
 * built over a library node.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class LibraryResultsTest
{
   @Test
   void presetLocationItemsReadAndWriteTheirTextsById()
   {
      final PresetLibraryLocationParam spec = PresetLibraryLocationParam.INSTANCE;
      // createBinding returns a general binding type, so the cast is what lets the test call
      // getDeviceName on the same object.
      final PresetLocationItem item = (PresetLocationItem)spec.createBinding();
      spec.setString(item, 10234, "Vendor");
      spec.setString(item, 10235, "Device");
      spec.setString(item, 5009, "Presets");
      assertEquals("Vendor", spec.getString(item, 10234));
      // Reading the text stored under 10235 through the plain getter shows that this id and the
      // device name are one field.
      assertEquals("Device", item.getDeviceName());
      assertEquals("Presets", spec.getStringValue((ParameterChannel)item, 5009));
      // Id 1 is not one of the location texts, so reading it throws instead of returning a
      // default.
      assertThrows(IllegalArgumentException.class, () -> spec.getString(item, 1));
   }

   @Test
   void folderResultsReadAndWriteTheirFieldsById()
   {
      final DeviceFolderResultDescriptor type = DeviceFolderResultDescriptor.INSTANCE;
      final DeviceFolderResult result = new DeviceFolderResult();
      final Parameter parent = new Parameter();
      type.setIntValue(result, 5864, 6);
      type.setStringValue(result, 5861, "Synth");
      type.setRefValue(result, 6090, parent);
      assertEquals(6, type.getIntValue(result, 5864));
      assertEquals("Synth", type.getStringValue(result, 5861));
      assertSame(parent, type.getRefValue(result, 6090));
      // A fresh result reads 0 for id 14, yet the write below is refused, so this id can be read
      // here but not written.
      assertEquals(0, type.getIntValue(result, 14));
      // A revision write has no case of its own and reaches the base, which knows no such id.
      assertThrows(IllegalArgumentException.class, () -> type.setIntValue(result, 14, 1));
   }

   @Test
   void pluginResultsReadAndWriteTheirPropertiesById()
   {
      final VstPluginDeviceFileResultType type = VstPluginDeviceFileResultType.INSTANCE;
      final VstPluginDeviceFileResult result = (VstPluginDeviceFileResult)type.createInstance();
      type.setIntProperty(result, 5585, 0x56535432);
      type.setIntProperty(result, 5145, 3);
      assertEquals(0x56535432, type.getIntProperty(result, 5585));
      // Writing id 5145 sets the value that getDeviceVersion returns.
      assertEquals(3, result.getDeviceVersion());
      // Id 14 reads back the result's object id, and the write below is refused, so the object id
      // can only be read through the descriptor.
      assertEquals(result.getObjectId(), type.getIntProperty(result, 14));
      assertThrows(IllegalArgumentException.class, () -> type.setIntProperty(result, 14, 1));
   }

   @Test
   void subFolderListOfAFolderResult()
   {
      final SortedFolderResult type = SortedFolderResult.INSTANCE;
      final Parameter folder = new Parameter();
      final LibraryNodeTest.Recorder recorder = new LibraryNodeTest.Recorder();
      // The recorder is attached before any change so that it sees every event the list sends.
      type.addListListener(folder, 5011, recorder);
      final ChannelStrip drums = new ChannelStrip();
      final ChannelStrip bass = new ChannelStrip();
      type.insertListItem(folder, 5011, drums, 0);
      type.replaceListItem(folder, 5011, bass, 0, true);
      assertEquals(List.of(bass), type.getList(folder, 5011));
      assertEquals(0, type.indexOfListItem(folder, 5011, bass));
      type.clearList(folder, 5011);
      assertEquals(0, type.getListSize(folder, 5011));
      // The events are the insert, then the replace reported as a removal and an insert at
      // position 0, then the clear removing the one item.
      assertEquals(List.of("+0,1", "-0,1", "+0,1", "-0,1"), recorder.events);
   }

   @Test
   void simpleFocusPanelForALibraryNode()
   {
      final LibraryNode node = LibraryNode.create();
      final SimpleFocusPanel panel = SimpleFocusPanel.create(node);
      assertTrue(panel.isConstructed());
      assertSame(node, panel.getElement());
      assertEquals(PanelStyle.SIMPLE, panel.getStyle());
   }
}
