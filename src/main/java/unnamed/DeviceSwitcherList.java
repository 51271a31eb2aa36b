/*
 * Ordered list of source-and-device entries. It finds an entry by source identity and answers an
 * empty entry for any index past the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries a device switcher steps through, each the source of one device.
 */
public class DeviceSwitcherList
{
   private final List<DeviceSwitcherEntry> mEntries = new ArrayList<>();

   public void add(final ParamSource2 source, final DeviceLike device)
   {
      mEntries.add(new DeviceSwitcherEntry(source, device));
   }

   public int indexOf(final ParamSource2 source)
   {
      // Compares with ==, so an equal but distinct source is not found; the result is -1 when the
      // source is absent.
      for (int i = 0; i < mEntries.size(); i++)
         if (mEntries.get(i).getSource() == source)
            return i;
      return -1;
   }

   /**
    * An index past the end answers an empty entry.
    */
   public DeviceSwitcherEntry entryAt(final int index)
   {
      // Only indexes past the end are covered; a negative index throws from the list.
      return index < mEntries.size() ? mEntries.get(index) : new DeviceSwitcherEntry(null, null);
   }
}
