/*
 * Wraps one indexed file together with its format and its metadata, and is only built through
 * read. read types the file by name through LibraryFileTypes and reads the metadata with
 * FileMetadataReader. All fields are final, which lets the library reuse a result from one reindex
 * to the next. Whether a file is audio depends on its extension alone, and that decides the device
 * type it reports as a library entry.
 */
package unnamed;

import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import java.io.File;
import java.util.Locale;
import java.util.Set;

/**
 * A file of the library as a search result: the file, the format the library types it by (null when
 * it knows none) and the metadata read from it.
 */
public class LibraryFileResult
extends OwnerKind
implements ListItem, Element, FileResultItem, com.drarovan.flt.library.metadata.master.LibraryEntry
{
   /**
    * Matched against the text after the last dot, lowercased with the root locale, so the case of
    * the extension does not matter.
    */
   private static final Set<String> AUDIO_EXTENSIONS = Set.of("wav", "aif", "aiff", "flac", "mp3", "ogg");

   private final File mFile;
   private final FileFormat mFormat;
   private final MasterMetadata mMetadata;

   private LibraryFileResult(final File file, final FileFormat format, final MasterMetadata metadata)
   {
      mFile = file;
      mFormat = format;
      mMetadata = metadata;
   }

   /** Types the file by its name and reads its metadata. */
   public static LibraryFileResult read(final File file) throws CouldNotReadMetadataException
   {
      // The entry records whether the path is a directory. A metadata failure propagates as
      // CouldNotReadMetadataException, and then no result is made.
      final FileEntry entry = new FileEntry(new ReadableFile(file), file.isDirectory());
      final MasterMetadata metadata = FileMetadataReader.getInstance().readMetadata(entry);
      return new LibraryFileResult(file, LibraryFileTypes.forFileName(file.getName()), metadata);
   }

   public File getFile()
   {
      return mFile;
   }

   /** As a library entry, an audio file is a sample a sampler plays; another file is of no device's type. */
   @Override
   public com.drarovan.flt.device.DeviceType getType()
   {
      return isAudio() ? SamplerDeviceBase.SAMPLER_TYPE : null;
   }

   public String getFileName()
   {
      return mMetadata.getFileName();
   }

   public FileFormat getFormat()
   {
      return mFormat;
   }

   public MasterMetadata getMetadata()
   {
      return mMetadata;
   }

   public boolean isPreset()
   {
      // True exactly when read found a format accepting the file name.
      return mFormat != null;
   }

   public boolean isAudio()
   {
      final String name = mFile.getName();
      // Kick.WAV gives wav and is audio; take.tar.mp3 gives mp3 and is audio; a name with no dot
      // is never audio.
      final int dot = name.lastIndexOf('.');
      return dot >= 0 && AUDIO_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
   }

   /** True when the file lies in the folder or below it; with no folder (null), every file is. */
   public boolean isIn(final File folder)
   {
      if (folder == null)
         return true;
      // Path.startsWith compares whole name elements: /lib/a/x is in /lib/a, /lib/ab is not, and
      // the folder itself counts as in it.
      return mFile.getAbsoluteFile().toPath().startsWith(folder.getAbsoluteFile().toPath());
   }
}
