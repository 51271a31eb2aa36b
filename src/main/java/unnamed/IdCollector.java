/*
 * Adds each preset's id to the shared IdSet, skipping presets whose getId returns null.
 */
package unnamed;

public class IdCollector implements PresetCollector
{
   private final IdSet mIds;

   public IdCollector(final IdSet ids)
   {
      mIds = ids;
   }

   @Override
   public void collect(final PresetInfo preset)
   {
      if (preset.getId() != null)
         mIds.add(preset.getId());
   }
}
