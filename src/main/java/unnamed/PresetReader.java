/*
 * Reads a preset's two sections, metadata and state, as byte arrays.
 */
package unnamed;

import java.io.IOException;

public interface PresetReader
{
   byte[] readMetadata() throws IOException;

   byte[] readState() throws IOException;
}
