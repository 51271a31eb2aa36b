/*
 * Keeps the recognised formats in a fixed order and types a file name by the first one that
 * accepts it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The file formats the library recognises its files by.
 */
public class LibraryFileTypes
{
   public static List<FileFormat> getFormats()
   {
      return Arrays.asList(UhePresetFormat.getInstance(), RemoteControlsFileType.getInstance());
   }

   /**
    * Answers the first format that accepts the file name, or null.
    */
   public static FileFormat forFileName(final String fileName)
   {
      // Order decides: a name that both formats accept is typed as UhePresetFormat, since it is
      // tried first.
      for (final FileFormat format : getFormats())
         if (format.accepts(fileName))
            return format;
      return null;
   }
}
