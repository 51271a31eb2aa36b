/*
 * Every buffer it creates is a byte stream buffer given this pool. allocate is package-private,
 * and each call makes a new native block of the fixed size.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * Hands out buffers that keep their bytes in native blocks of one size.
 */
public class MemoryBufferPool
{
   private final int mBlockSize;

   public MemoryBufferPool(final int blockSize)
   {
      mBlockSize = blockSize;
   }

   public int getBlockSize()
   {
      return mBlockSize;
   }

   public MemoryBuffer createBuffer()
   {
      return new ByteStreamBuffer(this);
   }

   NativeMemoryBlock allocate()
   {
      return new NativeMemoryBlock(mBlockSize);
   }
}
