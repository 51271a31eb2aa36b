/*
 * Base of plug-in preset formats: it keeps the id, FourCC and header size that PresetFile uses to
 * lay out and check a preset. It leaves to subclasses the format type, the writing of metadata and
 * the factories for presets, readers, writers and loaders.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.MetadataNode;

import java.io.IOException;

/**
 * A plug-in preset format. A preset in native memory starts with a header: the format's FourCC,
 * the metadata length (four bytes) and the state length (eight bytes), most significant byte
 * first, padded to the header size; the metadata and the plug-in's state follow.
 */
public abstract class PresetFormatBase
{
   private final String mId;
   private final FourCc mFourCc;
   /**
    * PresetFile writes the header fields into bytes 0 to 15 and starts the metadata at this size,
    * so a size under 16 would let the metadata overwrite those fields.
    */
   private final int mHeaderSize;

   protected PresetFormatBase(final String id, final FourCc fourCc, final int headerSize)
   {
      mId = id;
      mFourCc = fourCc;
      mHeaderSize = headerSize;
   }

   public String getId()
   {
      return mId;
   }

   public FourCc getFourCc()
   {
      return mFourCc;
   }

   public int getHeaderSize()
   {
      return mHeaderSize;
   }

   public abstract FormatType getFormatType();

   public abstract Preset create(Target target, NativeMemoryBlock block);

   protected abstract void writeMetadata(MetadataNode node, PresetOutput out) throws IOException;

   public abstract PresetReader createReader(Target target, NativeMemoryBlock block);

   public abstract PresetWriter createWriter(Target target, NativeMemoryBlock block);

   public abstract PresetLoader createLoader(Target target, NativeMemoryBlock block);

   /**
    * Package-visible. A fresh output per call collects what the subclass writes, and the resulting
    * bytes become PresetFile's metadata section.
    */
   byte[] encodeMetadata(final MetadataNode node) throws IOException
   {
      final PresetOutput out = new PresetOutput();
      writeMetadata(node, out);
      return out.toByteArray();
   }
}
