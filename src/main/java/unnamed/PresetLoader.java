/*
 * Applies a preset to its target; PresetFile does this by reading the state and setting it on the
 * target.
 */
package unnamed;

import java.io.IOException;

public interface PresetLoader
{
   void load() throws IOException;
}
