/*
 * Subclasses say whether they can read a file entry, then read its metadata or throw when reading
 * fails.
 */
package unnamed;

import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

public abstract class MetadataReader
{
   public abstract boolean canRead(FileEntry file);

   public abstract FileMetadataBase readFileMetadata(FileEntry file) throws CouldNotReadMetadataException;
}
