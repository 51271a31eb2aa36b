package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for the library indexer, an outside service: it walks the folders it is handed and keeps
 * the list of files it found, ordered by path, without building an index.
 */
public final class LibraryIndexer
{
   private static final LibraryIndexer INSTANCE = new LibraryIndexer();

   private List<File> mIndexedFiles = Collections.emptyList();

   private LibraryIndexer()
   {
   }

   public static LibraryIndexer getInstance()
   {
      return INSTANCE;
   }

   public synchronized void reindex(final List<File> folders)
   {
      final List<File> files = new ArrayList<>();
      for (final File folder : folders)
      {
         if (!folder.isDirectory())
            continue;
         try (Stream<Path> paths = Files.walk(folder.toPath()))
         {
            paths.filter(Files::isRegularFile).sorted().forEach(path -> files.add(path.toFile()));
         }
         catch (final IOException e)
         {
            throw new UncheckedIOException(e);
         }
      }
      mIndexedFiles = Collections.unmodifiableList(files);
   }

   public synchronized List<File> getIndexedFiles()
   {
      return mIndexedFiles;
   }
}
