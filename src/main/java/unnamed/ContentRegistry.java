/*
 * Keeps files in registration order alongside a list of listeners, and calls onInsert on each
 * listener with a file and its index. Both add and addHandler report indices that match positions
 * in the file list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The library files whose content the program offers, its packages. Its listeners hear each package registered;
 * one added is handed the packages already there first.
 */
public final class ContentRegistry
{
   private static final ContentRegistry INSTANCE = new ContentRegistry();

   private final List<LibraryFile> mFiles = new ArrayList<>();
   private final List<AbstractBaseListener> mListeners = new ArrayList<>();

   private ContentRegistry()
   {
   }

   public static ContentRegistry getInstance()
   {
      return INSTANCE;
   }

   /**
    * Package-private, so only code in this package registers files.
    */
   void add(final LibraryFile file)
   {
      mFiles.add(file);
      // Iterates over a copy, so a listener may add or remove listeners during its call without
      // breaking the loop.
      for (final AbstractBaseListener listener : new ArrayList<>(mListeners))
         listener.onInsert(file, mFiles.size() - 1);
   }

   /** Hands the handler each package, those registered and those to come, until its listener is removed. */
   public AbstractBaseListener addHandler(final ItemHandler handler)
   {
      final AbstractBaseListener listener = new HandlerAdapter(handler);
      mListeners.add(listener);
      // Replays the existing files before returning. With two files the new listener sees index 0
      // then 1, and the next add reports 2.
      for (int i = 0; i < mFiles.size(); i++)
         listener.onInsert(mFiles.get(i), i);
      return listener;
   }

   public void removeListener(final AbstractBaseListener listener)
   {
      // Removal only stops later notices; it does not undo ones already delivered.
      mListeners.remove(listener);
   }
}
