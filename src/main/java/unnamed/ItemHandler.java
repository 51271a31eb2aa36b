/*
 * Told of each PackageEntry inserted or removed, together with its index.
 */
package unnamed;

import com.drarovan.flt.packaging.manager.PackageEntry;

public interface ItemHandler
{
   void onInsert(PackageEntry entry, int index);

   void onRemove(PackageEntry entry, int index);
}
