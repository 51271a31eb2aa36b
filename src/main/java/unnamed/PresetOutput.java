/*
 * Formats append their metadata through write; toByteArray answers a copy of all bytes written so
 * far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Collects the bytes a format writes.
 */
public class PresetOutput
{
   private final ByteArrayOutputStream mBytes = new ByteArrayOutputStream();

   public void write(final byte[] bytes) throws IOException
   {
      mBytes.write(bytes);
   }

   public byte[] toByteArray()
   {
      return mBytes.toByteArray();
   }
}
