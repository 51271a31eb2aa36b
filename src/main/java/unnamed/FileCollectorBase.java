/*
 * collectFiles empties the shared list, lets the subclass's collect fill it from the entity given
 * at construction, and returns that same list. Each call therefore clears what the previous call
 * returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the files an entity refers to, for saving.
 */
public abstract class FileCollectorBase
{
   protected final List collector = new ArrayList();
   private final ParamEntity mEntity;

   protected FileCollectorBase(final ParamEntity entity)
   {
      mEntity = entity;
   }

   public abstract void collect(ParamEntity entity, boolean external, boolean packaged);

   public List collectFiles(final boolean external, final boolean packaged)
   {
      collector.clear();
      collect(mEntity, external, packaged);
      return collector;
   }
}
