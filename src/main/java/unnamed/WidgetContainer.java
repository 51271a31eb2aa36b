package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public class WidgetContainer extends com.drarovan.ramona.core.Binding
{


   public void checkInvariants() throws InvariantFailedException
   {
   }
}
