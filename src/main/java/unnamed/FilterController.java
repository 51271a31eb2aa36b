/*
 * Keeps a list of filter items, an ordered set of selected type values and an ordered set of
 * matched type values, and tests browser items against them. accepts first asks acceptDevice, then
 * clears the matches and calls refreshTypes, the hook through which subclasses refill them with
 * addMatch. An item passes when nothing is selected or when the selection and the matches share a
 * value. The session is only stored and returned, and the other hooks are defaults for subclasses
 * to override.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A browser filter over types: its items, the types selected and the types the item being tested
 * matches. An item passes when nothing is selected or one of its types is.
 */
public class FilterController
{
   private final List<FilterItem> mItems = new ArrayList<>();
   /**
    * Holds values compared with FilterItem.getValue, not positions in mItems; insertion order is
    * kept and repeats collapse.
    */
   private final Set<Integer> mSelection = new LinkedHashSet<>();
   private final Set<Integer> mMatches = new LinkedHashSet<>();
   private SearchSessionState mSession;

   public void attachSession(final SearchSessionState session)
   {
      mSession = session;
   }

   public SearchSessionState getSession()
   {
      return mSession;
   }

   public void update()
   {
   }

   public boolean isValid()
   {
      return true;
   }

   public void clearItems()
   {
      mItems.clear();
   }

   public void addItem(final FilterItem item)
   {
      // Null items are dropped, so later loops can call getValue without a check.
      if (item != null)
         mItems.add(item);
   }

   public List<FilterItem> getItems()
   {
      return Collections.unmodifiableList(mItems);
   }

   public void clearSelection()
   {
      mSelection.clear();
   }

   public void selectOnly(final int index)
   {
      mSelection.clear();
      mSelection.add(index);
   }

   public void addSelection(final int index)
   {
      mSelection.add(index);
   }

   public List<FilterItem> getSelectedItems()
   {
      final List<FilterItem> selected = new ArrayList<>();
      // The result keeps the order of mItems: selection {3, 1} over items valued 1, 2, 3 yields
      // the items for 1 then 3.
      for (final FilterItem item : mItems)
         if (mSelection.contains(item.getValue()))
            selected.add(item);
      return selected;
   }

   public void addMatch(final int index)
   {
      mMatches.add(index);
   }

   /**
    * Whether the item passes the filter.
    */
   public boolean accepts(final BrowserItem item)
   {
      // The device check comes first; a refused item returns before the matches are touched.
      if (!acceptDevice(item))
         return false;
      // Cleared before refreshTypes so matches left from the previous item cannot make this one
      // pass.
      mMatches.clear();
      refreshTypes();
      if (mSelection.isEmpty())
         return true;
      for (final Integer match : mMatches)
         if (mSelection.contains(match))
            return true;
      return false;
   }

   protected boolean isPlugin()
   {
      return false;
   }

   public String getDeviceType()
   {
      return null;
   }

   protected boolean acceptDevice(final BrowserItem item)
   {
      return false;
   }

   protected void refreshTypes()
   {
   }

   protected int getTypeCount()
   {
      return 0;
   }

   protected FilterItem createTypeAt(final int index, final int position)
   {
      return null;
   }

   public void setType(final DeviceCategory type)
   {
   }

   public void setTypes(final Collection typesToAdd)
   {
   }

   public Set getTypes()
   {
      return Collections.emptySet();
   }
}
