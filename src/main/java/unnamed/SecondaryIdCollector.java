package unnamed;

/**
 * Gathers the secondary ids of the presets it is handed into a shared IdSet and skips presets that
 * have none.
 */
public class SecondaryIdCollector implements PresetCollector
{
   private final IdSet mIds;

   public SecondaryIdCollector(final IdSet ids)
   {
      mIds = ids;
   }

   @Override
   public void collect(final PresetInfo preset)
   {
      if (preset.getSecondaryId() != null)
         mIds.add(preset.getSecondaryId());
   }
}
