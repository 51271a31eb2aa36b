/*
 * Adds each preset's uuid to the caller's set and skips presets without one; the set keeps one
 * copy of a repeated uuid.
 */
package unnamed;

import java.util.Set;

public class UuidCollector implements PresetCollector
{
   private final Set mUuids;

   public UuidCollector(final Set uuids)
   {
      mUuids = uuids;
   }

   @Override
   public void collect(final PresetInfo preset)
   {
      if (preset.getUuid() != null)
         mUuids.add(preset.getUuid());
   }
}
