/*
 * Keeps an ordered sub-folder list, created on the first insert, beside a set of listeners. Each
 * mutation reports the index and count it touched through a fresh ChildRef that names this object
 * and the sub-folder parameter. The binding, type and device accessors return null here.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A folder result with its ordered sub-folders; inserts, replacements and removals are told to
 * the list's listeners.
 */
public class Parameter
extends ChannelStrip
implements Slot
{
   protected List subFolders;

   public com.drarovan.ramona.core.Binding asBinding()
   {
      return null;
   }

   public ChildTypeInfo getTypeInfo()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device asDevice()
   {
      return null;
   }

   public AvailIdSet getIdSet()
   {
      return null;
   }

   public com.drarovan.ramona.core.Device getDevice()
   {
      return null;
   }

   public com.drarovan.ramona.core.Binding getBinding()
   {
      return null;
   }
   private final ChildListenerSet mSubFoldersListeners = new ChildListenerSet();

   public List getSubFolders()
   {
      // Returns a read-only view, or the shared empty list when there is no list, so callers never
      // get null and cannot change the list directly.
      return subFolders == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(subFolders);
   }

   public int getSubFolderCount()
   {
      return subFolders == null ? 0 : subFolders.size();
   }

   public ChannelStrip getSubFolder(final int index)
   {
      return (ChannelStrip)subFolders.get(index);
   }

   public int indexOfSubFolder(final Named folder)
   {
      return subFolders == null ? -1 : subFolders.indexOf(folder);
   }

   public void insertSubFolder(final ChannelStrip folder, final int index)
   {
      if (subFolders == null)
         subFolders = new ArrayList();
      // The index must be from 0 to the current size. Inserting at 2 into three folders moves the
      // old folder at 2 to 3, and listeners hear index 2, count 1.
      subFolders.add(index, folder);
      mSubFoldersListeners.fireInserted(newSubFoldersRef(), index, 1);
   }

   /**
    * Told as the removal of the old folder and the insert of the new one at the same index.
    */
   public void replaceSubFolder(final ChannelStrip folder, final int index)
   {
      // Listeners hear the removal before the slot changes and the insert after it, so they see
      // the old folder first and the new one second.
      mSubFoldersListeners.fireRemoved(newSubFoldersRef(), index, 1);
      subFolders.set(index, folder);
      mSubFoldersListeners.fireInserted(newSubFoldersRef(), index, 1);
   }

   public void clearSubFolders()
   {
      if (subFolders != null && !subFolders.isEmpty())
      {
         // Fired while the list still holds the folders, so listeners can read what is leaving; an
         // empty or absent list fires nothing.
         mSubFoldersListeners.fireRemoved(newSubFoldersRef(), 0, subFolders.size());
         subFolders = null;
      }
   }

   public void addSubFoldersListener(final ChildListener listener)
   {
      mSubFoldersListeners.addListener(newSubFoldersRef(), listener);
   }

   public void removeSubFoldersListener(final ChildListener listener)
   {
      mSubFoldersListeners.removeListener(newSubFoldersRef(), listener);
   }

   private ChildRef newSubFoldersRef()
   {
      return new ChildRef(this, SortedFolderResult.INSTANCE.getSubFoldersParam());
   }
}
