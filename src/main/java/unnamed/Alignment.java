/*
 * An enum of four alignment values that can serve as an EnumEntry and has an encode hook.
 */
package unnamed;

import com.drarovan.ramona.core.EnumEntry;

public enum Alignment implements EnumEntry
{
   RIGHT, MIN, CENTER, MAX;

   public void encode(Encoder encoder)
   {
   }
}
