package unnamed;

import com.drarovan.ramona.core.EnumEntry;

public enum Alignment implements EnumEntry
{
   RIGHT;

   public void encode(Encoder encoder)
   {
   }

}
