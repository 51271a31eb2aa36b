/*
 * Singleton reader that loads master metadata from files, accepting only non-directory entries
 * whose underlying file is a ReadableFile.
 */
package unnamed;

import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.library.metadata.master.MasterMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.IOException;

public class FileMetadataReader extends MetadataReader {

   private static final FileMetadataReader INSTANCE = new FileMetadataReader();

   public static FileMetadataReader getInstance() {
      return INSTANCE;
   }

   public MasterMetadata readMetadata(FileEntry file) throws CouldNotReadMetadataException {
      try {
         return MasterMetadata.read(file);
      } catch (IOException ae) {
         throw new CouldNotReadMetadataException(ae);
      }
   }

   @Override
   public boolean canRead(FileEntry file) {
      return !file.isDirectory() &&
            file.getFile() instanceof ReadableFile;
   }

   @Override
   public FileMetadataBase readFileMetadata(FileEntry file)
         throws CouldNotReadMetadataException {
      // Delegates to readMetadata and returns its MasterMetadata result as the base type.
      return readMetadata(file);
   }
}
