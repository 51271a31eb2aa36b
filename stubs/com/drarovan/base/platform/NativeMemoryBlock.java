package com.drarovan.base.platform;

// Stands in for a block of native memory: a byte array of fixed size, unusable once freed.
public class NativeMemoryBlock
{
   private byte[] mBytes;

   public NativeMemoryBlock(final int size)
   {
      mBytes = new byte[size];
   }

   public NativeMemoryBlock(final byte[] bytes)
   {
      mBytes = bytes;
   }

   public int size()
   {
      return mBytes.length;
   }

   public byte getByte(final int offset)
   {
      return mBytes[offset];
   }

   public void putByte(final int offset, final byte value)
   {
      mBytes[offset] = value;
   }

   public void read(final int offset, final byte[] target, final int targetOffset, final int length)
   {
      System.arraycopy(mBytes, offset, target, targetOffset, length);
   }

   public void write(final int offset, final byte[] source, final int sourceOffset, final int length)
   {
      System.arraycopy(source, sourceOffset, mBytes, offset, length);
   }

   public boolean isFreed()
   {
      return mBytes == null;
   }

   public void free()
   {
      mBytes = null;
   }
}
