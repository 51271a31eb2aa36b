package unnamed;

import com.drarovan.ramona.core.EnumEntry;

public enum Alignment implements EnumEntry
{
   ;

   public void encode(Encoder encoder)
   {
   }

}
