/*
 * Keeps registered stored files in order of first registration, skipping duplicates found by
 * equals. It hands out a read-only view that follows later changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A folder of a document's stored files; it lists those that are enabled.
 */
public class FileContainer extends com.drarovan.ramona.core.Binding
{
   private final List<StoredFile> mRegistered = new ArrayList<>();

   public void register(final StoredFile file)
   {
      if (!mRegistered.contains(file))
         mRegistered.add(file);
   }

   public void unregister(final StoredFile file)
   {
      mRegistered.remove(file);
   }

   public List<StoredFile> getRegistered()
   {
      return Collections.unmodifiableList(mRegistered);
   }
}
