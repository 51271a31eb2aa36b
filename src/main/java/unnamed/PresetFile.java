/*
 * Reads and writes one plug-in preset in a native memory block, using the layout its target's
 * format defines. write builds a zeroed header holding the FourCC, the metadata length and the
 * state length, then copies in the encoded metadata and the target's state. readMetadata and
 * readState first validate that header, then copy out the section it locates. load reads the state
 * and hands it to the target. Integers are stored most significant byte first through byte-by-byte
 * helpers.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataNode;

import java.io.IOException;

/**
 * A preset of a plug-in in a block of native memory, laid out as its format says.
 */
public class PresetFile implements Preset
{
   private final TargetImpl mTarget;
   private final NativeMemoryBlock mBlock;

   public PresetFile(final TargetImpl target, final NativeMemoryBlock block)
   {
      mTarget = target;
      mBlock = block;
   }

   /**
    * Asked of the target on every call rather than kept in a field.
    */
   private PresetFormatBase format()
   {
      return mTarget.getFormat();
   }

   /**
    * Writes header, metadata and the target's state; answers the bytes used.
    */
   @Override
   public int write(final MetadataNode node) throws IOException
   {
      final byte[] metadata = format().encodeMetadata(node);
      final byte[] state = mTarget.getState();
      final int headerSize = format().getHeaderSize();
      // Summed as a long so that a huge state cannot wrap the int addition before the size check;
      // for example, header 16, metadata 100 and state 2147483647 give 2147483763, which exceeds
      // any int.
      final long total = (long) headerSize + metadata.length + state.length;
      if (total > mBlock.size())
         throw new IOException("Preset needs " + total + " bytes, the block has " + mBlock.size());
      // Zeroing first leaves every padding byte between offset 16 and headerSize at zero.
      for (int i = 0; i < headerSize; i++)
         mBlock.putByte(i, (byte) 0);
      putInt(0, format().getFourCc().toInt());
      putInt(4, metadata.length);
      putLong(8, state.length);
      mBlock.write(headerSize, metadata, 0, metadata.length);
      mBlock.write(headerSize + metadata.length, state, 0, state.length);
      return (int) total;
   }

   @Override
   public byte[] readMetadata() throws IOException
   {
      checkHeader();
      final byte[] metadata = new byte[getInt(4)];
      mBlock.read(format().getHeaderSize(), metadata, 0, metadata.length);
      return metadata;
   }

   @Override
   public byte[] readState() throws IOException
   {
      checkHeader();
      final byte[] state = new byte[(int) getLong(8)];
      mBlock.read(format().getHeaderSize() + getInt(4), state, 0, state.length);
      return state;
   }

   @Override
   public void load() throws IOException
   {
      mTarget.setState(readState());
   }

   private void checkHeader() throws IOException
   {
      final int headerSize = format().getHeaderSize();
      if (mBlock.size() < headerSize)
         throw new IOException("Preset shorter than its header");
      final FourCc found = FourCc.fromInt(getInt(0));
      if (!found.equals(format().getFourCc()))
         throw new IOException("Not a " + format().getId() + " preset: " + found);
      final int metadataLength = getInt(4);
      final long stateLength = getLong(8);
      // The sum is a long because stateLength is one. For example, with header 16, metadata 10 and
      // state 20 in a 40-byte block, 46 > 40, so the preset is rejected.
      if (metadataLength < 0 || stateLength < 0 || headerSize + metadataLength + stateLength > mBlock.size())
         throw new IOException("Preset sizes run past the end of the block");
   }

   private void putInt(final int offset, final int value)
   {
      // Byte i takes bits 31-8i down to 24-8i, so 0x01020304 is stored as 01 02 03 04.
      for (int i = 0; i < 4; i++)
         mBlock.putByte(offset + i, (byte) (value >>> (24 - 8 * i)));
   }

   private void putLong(final int offset, final long value)
   {
      for (int i = 0; i < 8; i++)
         mBlock.putByte(offset + i, (byte) (value >>> (56 - 8 * i)));
   }

   private int getInt(final int offset)
   {
      int value = 0;
      // Masking with 0xFF stops sign extension of bytes at or above 0x80; this is the reverse of
      // putInt.
      for (int i = 0; i < 4; i++)
         value = (value << 8) | (mBlock.getByte(offset + i) & 0xFF);
      return value;
   }

   private long getLong(final int offset)
   {
      long value = 0;
      for (int i = 0; i < 8; i++)
         value = (value << 8) | (mBlock.getByte(offset + i) & 0xFF);
      return value;
   }
}
