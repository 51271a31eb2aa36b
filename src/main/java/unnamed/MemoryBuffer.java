package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A byte buffer with stream access. It copies itself to an output stream through a transfer array
 * the caller supplies, and it is released explicitly.
 */
public interface MemoryBuffer
{
   OutputStream openOutputStream();

   InputStream openInputStream();

   void writeTo(OutputStream out, byte[] transferBuffer) throws IOException;

   void release();
}
