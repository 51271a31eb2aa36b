/*
 * Checks SampleLibraryDevice: which library entries bind to which parts, when the device activates
 * and deactivates, and how the start's sampler takes library samples when it re-enters the
 * project. The type helper builds a DeviceType that belongs only to itself and its given parent.
 * The entry helper builds a LibraryEntry from a file name and a type, so each test sets up a small
 * type tree on its own. Kit records its activation calls in order so that attachment can be
 * checked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.document.core.master.device.DevicePart;
import com.drarovan.flt.library.metadata.master.LibraryEntry;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SampleLibraryDeviceTest
{
   /**
    * belongsTo compares by identity against the type itself and its direct parent only, so a
    * grandparent does not match.
    */
   private static DeviceType type(final String id, final DeviceType parent)
   {
      return new DeviceType() {
         @Override
         public String getId()
         {
            return id;
         }

         @Override
         public boolean belongsTo(final DeviceType other)
         {
            return other == this || other == parent;
         }
      };
   }

   private static LibraryEntry entry(final String file, final DeviceType type)
   {
      return new LibraryEntry() {
         @Override
         public File getFile()
         {
            return new File(file);
         }

         @Override
         public DeviceType getType()
         {
            return type;
         }
      };
   }

   private static final class Kit extends SampleLibraryDevice
   {
      final DeviceType mType;
      /**
       * Entries are appended as the hooks fire, so the list shows both how many calls there were
       * and their order.
       */
      final List<String> mActivity = new ArrayList<>();

      Kit(final DeviceType type)
      {
         mType = type;
      }

      @Override
      public DeviceType getDeviceType()
      {
         return mType;
      }

      @Override
      protected void onActivate()
      {
         mActivity.add("on");
      }

      @Override
      protected void onDeactivate()
      {
         mActivity.add("off");
      }
   }

   private static Set<String> presetNames(final SampleLibraryDevice device)
   {
      final Set<String> names = new HashSet<>();
      // Preset names are collected into a set, so the check ignores order and duplicates.
      for (final Object preset : device.getPresets())
         names.add(((Preset) preset).getName());
      return names;
   }

   @Test
   void entriesBindToThePartsPlayingTheirSamples()
   {
      final DeviceType drums = type("drums", null);
      final DeviceType kick = type("kick", drums);
      final DeviceType snare = type("snare", drums);
      final DeviceType tom = type("tom", drums);
      final LibraryEntry kit = entry("kit.wav", drums);
      final LibraryEntry kickEntry = entry("kick.wav", kick);
      final LibraryEntry snareEntry = entry("snare.wav", snare);
      final Kit device = new Kit(drums);
      final DevicePart kickPart = new DevicePart(kick, Collections.singletonList(new File("kick.wav")));
      final DevicePart snarePart = new DevicePart(snare, Collections.singletonList(new File("snare.wav")));
      device.addPart(kickPart, 0);
      device.addPart(snarePart, 1);
      final DeviceHost2 host = new DeviceHost2() {
         @Override
         public boolean isActive()
         {
            return true;
         }
      };
      // Attaching to a supplier of an active host calls onActivate once.
      device.attachTo(() -> host);
      assertEquals(Arrays.asList("on"), device.mActivity);

      // The kick and snare parts each take only their own-type entry, and the drums-type kit entry
      // binds to neither. One preset per part is named after its type.
      device.addEntries(Arrays.asList(kit, kickEntry, snareEntry));
      assertEquals(Arrays.asList(kickEntry), kickPart.getAssignedEntries());
      assertEquals(Arrays.asList(snareEntry), snarePart.getAssignedEntries());
      assertEquals(new HashSet<>(Arrays.asList("kick", "snare")), presetNames(device));
      assertEquals("drums", device.getTypeId());
      assertFalse(device.isLoading());
      assertTrue(device.isEnabled());

      final DevicePart tomPart = new DevicePart(tom, Collections.singletonList(new File("tom.wav")));
      device.addPart(tomPart, 2);
      // A tom part added later, with no tom entry in the library, receives the drums-type kit
      // entry, and a tom preset appears.
      assertEquals(Arrays.asList(kit), tomPart.getAssignedEntries());
      assertEquals(new HashSet<>(Arrays.asList("kick", "snare", "tom")), presetNames(device));
      assertNull(device.findPreset("hat"));

      // Detaching calls onDeactivate, so off is appended after on.
      device.attachTo(null);
      assertEquals(Arrays.asList("on", "off"), device.mActivity);
   }

   @Test
   void entriesNeedAnActiveAttachedDevice()
   {
      final Kit device = new Kit(type("drums", null));
      final List<LibraryEntry> entries = Collections.singletonList(entry("kit.wav", device.mType));
      // A device that was never attached refuses entries with an assertion failure.
      assertThrows(AssertionError.class, () -> device.addEntries(entries));
   }

   @Test
   void theStartsSamplerBindsItsSamplesToTheLibrarysSamplesWhenItEntersTheProject() throws Exception
   {
      final StartDevices start = new StartDevices();
      // An 8-byte file is written into a folder under the library's first root so the library
      // holds a sample for the sampler to bind. The finally block deletes both the file and the
      // folder.
      final File folder = new File(start.app.getLibrary().getRootFolders().get(0), "Sampler entries");
      final File kick = new File(folder, "entry kick.wav");
      assertTrue(folder.isDirectory() || folder.mkdirs());
      java.nio.file.Files.write(kick.toPath(), new byte[8]);
      try
      {
         // The sampler leaves the project and comes back: it takes the library's samples as its entries.
         final com.drarovan.flt.document.core.master.device.DeviceRack rack =
            new com.drarovan.flt.document.core.master.device.DeviceRack(start.chain);
         // Removing the sampler from its chain puts it into loading; undo puts it back and loading
         // ends.
         rack.removeChildren(List.of(start.sampler), false);
         assertTrue(start.sampler.isLoading());
         assertTrue(StartDevices.undo());
         assertFalse(start.sampler.isLoading());
         // Loading the sample binds the part's first entry to the library file written above.
         start.sampler.loadSample(new SampleFile(kick.getPath(), 8), 0, 8, true);
         final DevicePart part = (DevicePart) start.sampler.getParts().get(0);
         assertEquals(kick, part.getAssignedEntries().get(0).getFile());
         assertEquals("sampler", start.sampler.getTypeId());
      }
      finally
      {
         kick.delete();
         folder.delete();
      }
   }
}
