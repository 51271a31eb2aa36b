/*
 * A model node that keeps its own list of watchers and a pair of files. Every change dispatched
 * through it reaches the inherited observers first and then each watcher. Both logChange overloads
 * route to dispatchEvent, so a change announced either way reaches the same listeners. In this
 * class isValidThread always answers true and isFrozen always answers false.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ParamEntity extends ModelNode implements Entity
{
   public boolean isValidThread()
   {
      return true;
   }

   /**
    * True once the entity no longer takes listeners; the base never freezes.
    */
   public boolean isFrozen()
   {
      return false;
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void logChange(final FeatureDescriptor eventId, final Binding source, final Object newValue, final boolean owned)
   {
      dispatchEvent(eventId, source, newValue);
   }

   protected void logChange(final FeatureDescriptor eventId, final Binding source, final Object newValue)
   {
      dispatchEvent(eventId, source, newValue);
   }
   public ParamEntity()
   {
   }

   /**
    * Created on the first addWatcher, so an entity that never gets a watcher holds no list.
    */
   private List<EntityWatcher> mWatchers;

   void addWatcher(final EntityWatcher watcher)
   {
      if (mWatchers == null)
         mWatchers = new ArrayList<>();
      // Duplicates are kept: a watcher added twice is told twice, and one removeWatcher call drops
      // only one entry.
      mWatchers.add(watcher);
   }

   public void removeWatcher(final EntityWatcher watcher)
   {
      if (mWatchers != null)
         mWatchers.remove(watcher);
   }

   /** Its watchers hear each change of one of its values, as the descriptor's observers do. */
   @Override
   protected void dispatchEvent(final FeatureDescriptor event, final Binding source, final Object value)
   {
      super.dispatchEvent(event, source, value);
      // Loops over a copy, so a watcher that adds or removes watchers inside onChanged does not
      // break the loop; such changes take effect from the next event.
      if (mWatchers != null)
         for (final EntityWatcher watcher : new ArrayList<>(mWatchers))
            watcher.onChanged(this, true, false);
   }
   private File mPrimaryFile;
   private File mSecondaryFile;

   public void setFiles(final File primaryFile, final File secondaryFile)
   {
      mPrimaryFile = primaryFile;
      mSecondaryFile = secondaryFile;
   }

   public File getPrimaryFile()
   {
      return mPrimaryFile;
   }

   public File getSecondaryFile()
   {
      return mSecondaryFile;
   }
}
