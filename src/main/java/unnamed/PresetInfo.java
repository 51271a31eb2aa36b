/*
 * A collector receives presets as this type, so a lookup's results expose only these three values.
 */
package unnamed;

import java.util.UUID;

/**
 * What a lookup knows of a preset: its UUID, its id and its secondary id.
 */
public interface PresetInfo
{
   UUID getUuid();

   String getId();

   String getSecondaryId();
}
