/*
 * A LevelRef container whose invariant check passes every time here and throws nothing.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public class WidgetContainer extends LevelRef
{


   public void checkInvariants() throws InvariantFailedException
   {
   }
}
