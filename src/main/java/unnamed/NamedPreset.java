/*
 * Both reads return a new empty array, write stores nothing and reports 0, and load does nothing.
 * Only the name given at construction is ever returned.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MetadataNode;

// A preset that has a name and no stored state.
public class NamedPreset implements Preset
{
   private final String mName;

   public NamedPreset(final String name)
   {
      mName = name;
   }

   @Override
   public String getName()
   {
      return mName;
   }

   @Override
   public byte[] readMetadata()
   {
      return new byte[0];
   }

   @Override
   public byte[] readState()
   {
      return new byte[0];
   }

   @Override
   public int write(final MetadataNode node)
   {
      return 0;
   }

   @Override
   public void load()
   {
   }
}
