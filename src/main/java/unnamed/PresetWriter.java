/*
 * Writes a preset from its metadata; PresetFile answers the bytes used.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MetadataNode;

import java.io.IOException;

public interface PresetWriter
{
   int write(MetadataNode node) throws IOException;
}
