/*
 * An InputStream over a ByteStreamBuffer's blocks that tracks its own position from 0 to the
 * buffer's length. It reads the length on every call, so bytes appended after it was made also
 * become readable.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.InputStream;

/**
 * Reads a buffer's bytes from the start up to its length.
 */
class BufferInputStream extends InputStream
{
   private final ByteStreamBuffer mBuffer;
   private long mPosition;

   BufferInputStream(final ByteStreamBuffer buffer)
   {
      mBuffer = buffer;
   }

   @Override
   public int read()
   {
      // At or past the end this returns -1, as InputStream requires.
      if (mPosition >= mBuffer.length)
         return -1;
      final int blockSize = mBuffer.owner.getBlockSize();
      // The position splits into block and offset. Example with blockSize 4096: position 5000 is
      // block 1, offset 904.
      final NativeMemoryBlock block = (NativeMemoryBlock) mBuffer.blocks.get((int) (mPosition / blockSize));
      // Masking maps the signed byte to 0..255, so -1 stays reserved for the end of the stream.
      final int value = block.getByte((int) (mPosition % blockSize)) & 0xFF;
      mPosition++;
      return value;
   }

   @Override
   public int read(final byte[] target, final int offset, final int length)
   {
      // A zero-length request answers 0, not -1, even at the end of the stream, as InputStream
      // requires.
      if (length == 0)
         return 0;
      int count = 0;
      while (count < length)
      {
         final int value = read();
         if (value < 0)
            break;
         target[offset + count++] = (byte) value;
      }
      // -1 only when nothing could be read; a partial read returns the count read before the end.
      return count == 0 ? -1 : count;
   }
}
