/*
 * Turns a ClipSelection into a PropertyElement tree and writes it through DocumentFile. The root
 * carries the clip's name, start, length and loop bounds. A devices list is added only when the
 * selection returns a device chain, and each device is reduced to an element holding its name. IO
 * failures, including a folder that cannot be made, are rethrown as UncheckedIOException.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeId;
import com.drarovan.base.serial.file.DocumentFile;
import com.drarovan.base.serial.file.PropertyDocument;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.device.Device;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The save-clip dialog's host: writes the clip the dialog saves to the file it names, as a document of the
 * current version (see DocumentFile) whose root is the clip: its name, start, length and loop, and the names of
 * its track's devices when they are saved with it. The file's folder is made when it is not there.
 */
public class ClipFileWriter implements DialogHost
{
   /**
    * The names and numbers of these type and field ids are what get stored in every saved file.
    */
   public static final TypeId CLIP = new TypeId(4, "clip");
   public static final TypeId DEVICE = new TypeId(5, "device");
   public static final FieldId START = new FieldId("start", 5);
   public static final FieldId LENGTH = new FieldId("length", 6);
   public static final FieldId LOOP_START = new FieldId("loop_start", 7);
   public static final FieldId LOOP_END = new FieldId("loop_end", 8);
   public static final FieldId DEVICES = new FieldId("devices", 9);

   @Override
   public void saveSelection(final File file, final SelectionInfo selection)
   {
      // The cast expects the dialog to pass a ClipSelection; any other SelectionInfo throws
      // ClassCastException.
      final ClipSelection saved = (ClipSelection) selection;
      final TrackClip clip = saved.getClip();
      final PropertyElement root = new PropertyElement(CLIP);
      root.set(ProjectDocumentReader.NAME, clip.getName());
      root.set(START, clip.getStart());
      root.set(LENGTH, clip.getLength());
      root.set(LOOP_START, clip.getLoopRegion().getTime());
      root.set(LOOP_END, clip.getLoopRegion().getEnd());
      // getDevices returns null unless the dialog asked for devices, so this check is what keeps
      // devices out of the file.
      if (saved.getDevices() != null)
      {
         final ElementList devices = new ElementList();
         for (final Device device : saved.getDevices().getContent().getDevices())
         {
            final PropertyElement element = new PropertyElement(DEVICE);
            element.set(ProjectDocumentReader.NAME, DeviceFactory.INSTANCE.nameOf(device));
            devices.add(element);
         }
         root.set(DEVICES, devices);
      }
      // Uses the absolute file so a bare file name still has a parent folder; getParentFile on a
      // relative single name returns null.
      final File folder = file.getAbsoluteFile().getParentFile();
      try
      {
         // If mkdirs reports failure, the exception is thrown and the write below is never
         // attempted.
         if (!folder.isDirectory() && !folder.mkdirs())
            throw new IOException("Cannot make the folder " + folder);
         // The second element is empty, and the version is read from the application's upgraders
         // at the moment of writing.
         DocumentFile.write(file, new PropertyDocument(root, new PropertyElement(null),
                                                       Application.get().getDocumentUpgraders().getCurrentVersion()));
      }
      catch (final IOException e)
      {
         throw new UncheckedIOException(e);
      }
   }
}
