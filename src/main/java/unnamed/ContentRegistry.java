package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The library files whose content the program offers.
 */
public final class ContentRegistry
{
   private static final ContentRegistry INSTANCE = new ContentRegistry();

   private final List<LibraryFile> mFiles = new ArrayList<>();

   private ContentRegistry()
   {
   }

   public static ContentRegistry getInstance()
   {
      return INSTANCE;
   }

   void add(final LibraryFile file)
   {
      mFiles.add(file);
   }
}
