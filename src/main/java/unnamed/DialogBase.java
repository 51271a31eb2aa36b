/*
 * Base for entry-list dialogs: it owns a root view, the ordered entry list, change listeners, a
 * label and the host it is attached to. Subclasses supply the title, view, entry building and
 * selection; they place entries through insertEntry and call notifyChanged to tell listeners.
 * Until attach runs, getHost gives null and isAttached false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * A dialog listing entries the user picks from, attached to the device host it works for;
 * listeners hear each change.
 */
public abstract class DialogBase
{
   private final ViewRoot mRootView = new ViewRoot();
   private final List<FileEntry> mEntries = new ArrayList<>();
   private final List<Runnable> mChangeListeners = new ArrayList<>();
   private DeviceHost2 mHost;
   private boolean mAttached;
   /**
    * The label starts empty rather than null.
    */
   private String mLabel = "";

   protected DialogBase()
   {
   }

   public abstract String getTitle();

   public abstract ViewRoot getViewRoot();

   public abstract void addListener(Consumer listener);

   protected abstract void rebuildEntries();

   public String getLabel()
   {
      return mLabel;
   }

   public void setLabel(final String label)
   {
      mLabel = label;
   }

   protected ViewRoot getRootView()
   {
      return mRootView;
   }

   protected void resetView()
   {
      mRootView.reset();
   }

   /**
    * Only the entries are cleared; host, label, listeners and view all stay.
    */
   protected void clearState()
   {
      mEntries.clear();
   }

   /**
    * Overwrites any earlier host; the show flag alone decides isAttached, even with a null host.
    */
   protected void attach(final DeviceHost2 host, final boolean show)
   {
      mHost = host;
      mAttached = show;
   }

   public DeviceHost2 getHost()
   {
      return mHost;
   }

   public boolean isAttached()
   {
      return mAttached;
   }

   protected abstract void addEntry(int index, UUID id);

   protected abstract void selectEntry(UUID id);

   protected void insertEntry(final FileEntry entry)
   {
      // An index past the end is clamped to append: with 3 entries, index 7 inserts at 3. A
      // negative index still throws IndexOutOfBoundsException.
      mEntries.add(Math.min(entry.getIndex(), mEntries.size()), entry);
   }

   public List getEntries()
   {
      // A read-only view, not a copy: later inserts show through it, and callers cannot change the
      // list.
      return Collections.unmodifiableList(mEntries);
   }

   protected void setSelected(final FileEntry entry, final boolean selected)
   {
      entry.setSelected(selected);
   }

   public void addChangeListener(final Runnable listener)
   {
      mChangeListeners.add(listener);
   }

   protected void notifyChanged()
   {
      // Iterating a copy lets a listener add listeners while running without
      // ConcurrentModificationException; listeners added during a round first run on the next
      // call.
      for (final Runnable listener : new ArrayList<>(mChangeListeners))
         listener.run();
   }
}
