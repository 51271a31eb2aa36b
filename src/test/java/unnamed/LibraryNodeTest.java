/*
 * Tests a library node through the root type's id-based accessors, where paths, device entries,
 * lists and events are set and read by numeric ids and an unknown id is refused. Setting a device
 * entry reparents the new item and detaches the old one. List listeners hear inserts and removals
 * as index and count. Reading a document creates the children it lacks. The reindex action types
 * the files under the root folder and reads their metadata, keeping results for unchanged files.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.ChildRef;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LibraryNodeTest
{
   private static final LibraryRoot ROOT = LibraryRoot.INSTANCE;

   /** Records list events as "+index,count" and "-index,count". */
   static final class Recorder implements ChildListener
   {
      final List<String> events = new ArrayList<>();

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
   }

   @Test
   void rootPathsAndLocationItemsKeepTheirValues()
   {
      final LibraryNode node = LibraryNode.create();
      // 5136 holds the library path, which also becomes the node's name.
      ROOT.setPathValue(node, 5136, "/library");
      assertEquals("/library", ROOT.getPathValue(node, 5136));
      assertEquals("/library", node.getName());

      final List<Object> heard = new ArrayList<>();
      // The listener on 5053 is applied before the entry changes, so it hears the new devices item
      // exactly once.
      ROOT.applyObjectEntry(node, 5053, heard::add);
      final CoreDevicesItem devices = new CoreDevicesItem();
      final CoreDevicesItem previous = node.getCoreDevicesLibraryLocation();
      ROOT.setDeviceEntry(node, 5053, devices);
      assertSame(devices, ROOT.getDeviceValue(node, 5053));
      // The new item is parented to the node, and the item it replaced has its parent cleared.
      assertSame(node, devices.getParent());
      assertNull(previous.getParent());
      assertEquals(List.of(devices), heard);

      final MusicLocationItem music = new MusicLocationItem();
      ROOT.setListValue(node, 5020, new ArrayList<>(List.of(music)));
      assertEquals(List.of(music), ROOT.getListValue(node, 5020));
      // A one-item list has count 1, with its item at index 0.
      assertEquals(1, ROOT.getCountValue(node, 5020));
      assertSame(music, ROOT.getItemAt(node, 5020, 0));

      // Id 1 is not a path id, so reading it throws.
      assertThrows(IllegalArgumentException.class, () -> ROOT.getPathValue(node, 1));
   }

   @Test
   void listChangesReachTheirListeners()
   {
      final LibraryNode node = LibraryNode.create();
      final Recorder recorder = new Recorder();
      ROOT.addItemValue(node, 5019, recorder);
      final ContentLocationItem first = new ContentLocationItem();
      final ContentLocationItem second = new ContentLocationItem();
      node.addChild(first);
      node.addChild(second);
      // Replacing index 0 is heard as a removal of one, then an insert of one.
      ROOT.setItemAt(node, 5019, new ContentLocationItem(), 0);
      // second stays at index 1 after the replacement.
      assertEquals(1, ROOT.indexOfItem(node, 5019, second));
      ROOT.clearValue(node, 5019);
      // Two adds, then the replacement as -0,1 and +0,1, then the clear as a single removal of
      // both items.
      assertEquals(List.of("+0,1", "+1,1", "-0,1", "+0,1", "-0,2"), recorder.events);
      assertEquals(0, ROOT.getCountValue(node, 5019));

      ROOT.removeItemValue(node, 5019, recorder);
      node.addChild(first);
      // Once removed, the listener hears nothing more, so there are still five events.
      assertEquals(5, recorder.events.size());
   }

   @Test
   void readingADocumentFillsInTheChildrenItLacked() throws Exception
   {
      final LibraryNode node = new LibraryNode();
      final SearchSessionsItem sessions = SearchSessionsItem.create();
      // The read callback fills only 5033; read creates the other children it finds missing.
      node.read(target -> ROOT.setDeviceEntry((LibraryNode)target, 5033, sessions));
      assertSame(sessions, node.getSearchSessions());
      assertNotNull(node.getCoreDevicesLibraryLocation());
      assertNotNull(node.getPackagedMultiSamplesLibraryLocation());
      assertNotNull(node.getMusicSearchState());
      // Children that read creates are parented to the node.
      assertSame(node, node.getFavoritesCollection().getParent());
   }

   @Test
   void locationsChangedEventReachesItsListeners()
   {
      final LibraryNode node = LibraryNode.create();
      final List<Object> heard = new ArrayList<>();
      // The notification is set on 5138 before the event is created and set.
      ROOT.setEventNotification(node, 5138, heard::add);
      final Object event = ROOT.createEvent(node, 5138, new Object[0]);
      ROOT.setEventValue(node, 5138, event);
      assertEquals(List.of(event), heard);
      // The event's source is the node it was created on.
      assertSame(node, ((PresentListener)event).getSource());
      // An unknown event id gives null instead of throwing.
      assertNull(ROOT.createEvent(node, 1, new Object[0]));
   }

   @Test
   void reindexTypesTheFilesOfTheRootFoldersAndReadsTheirMetadata(@TempDir final Path folder) throws Exception
   {
      Files.createDirectories(folder.resolve("presets"));
      Files.writeString(folder.resolve("presets/a.h2p"), "a");
      Files.writeString(folder.resolve("b.clip"), "bb");
      final LibraryNode node = LibraryNode.create();
      ROOT.setPathValue(node, 5136, folder.toString());
      // 5040 runs the reindex and returns null.
      assertNull(ROOT.runAction(node, 5040, List.of()));
      final List<File> files = LibraryIndexer.getInstance().getIndexedFiles();
      // Files are listed in path order, so b.clip comes before presets/a.h2p.
      assertEquals(List.of(folder.resolve("b.clip").toFile(), folder.resolve("presets/a.h2p").toFile()), files);
      final LibraryFileResult clip = (LibraryFileResult)node.getFileResults().get(0);
      final LibraryFileResult preset = (LibraryFileResult)node.getFileResults().get(1);
      // A .clip file has no format, yet its metadata still records its size of 2 bytes.
      assertNull(clip.getFormat());
      assertEquals(2, clip.getMetadata().getFileSize());
      assertSame(UhePresetFormat.getInstance(), preset.getFormat());
      // The h2p file counts as a preset and not as audio.
      assertTrue(preset.isPreset() && !preset.isAudio());

      // An unchanged file keeps its result; a changed one is read again.
      Files.writeString(folder.resolve("b.clip"), "bbb");
      node.reindexAllLibraryLocations();
      // a.h2p is unchanged, so its result object stays; b.clip grew to 3 bytes and is read again.
      assertSame(preset, node.getFileResults().get(1));
      assertEquals(3, ((LibraryFileResult)node.getFileResults().get(0)).getMetadata().getFileSize());
      // The packaged multi-samples location is a valid library file.
      assertTrue(node.getPackagedMultiSamplesLibraryLocation().isValid());
   }
}
