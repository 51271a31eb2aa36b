/*
 * An abstract container widget whose slot lookup returns null for every name, so callers must
 * handle a missing slot.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSlot;

public abstract class ViewWidget extends LevelRef implements ContainerWidget
{
   // No widget of this kind has named slots yet.
   public ValueSlot getSlotByName(final String name)
   {
      return null;
   }
}
