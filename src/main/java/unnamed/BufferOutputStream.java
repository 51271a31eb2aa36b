/*
 * An OutputStream that appends single bytes to a ByteStreamBuffer, growing its block list from the
 * owner's pool and advancing its length.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.OutputStream;

/**
 * Appends to a buffer, taking a new block from its pool when the last one is full.
 */
class BufferOutputStream extends OutputStream
{
   private final ByteStreamBuffer mBuffer;

   BufferOutputStream(final ByteStreamBuffer buffer)
   {
      mBuffer = buffer;
   }

   @Override
   public void write(final int b)
   {
      final int blockSize = mBuffer.owner.getBlockSize();
      final int offset = (int) (mBuffer.length % blockSize);
      // A block is taken only when the length sits exactly at a block boundary with no block there
      // yet. Example with blockSize 4: length 8 and 2 blocks allocates a third.
      if (offset == 0 && mBuffer.length / blockSize == mBuffer.blocks.size())
         mBuffer.blocks.add(mBuffer.owner.allocate());
      final NativeMemoryBlock block = (NativeMemoryBlock) mBuffer.blocks.get((int) (mBuffer.length / blockSize));
      // putByte stores the low 8 bits of b, as OutputStream.write(int) requires.
      block.putByte(offset, (byte) b);
      mBuffer.length++;
   }
}
