/*
 * Gives model nodes a validation hook: validate calls checkInvariants, which passes here, so
 * subclasses override it to throw.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The base of the widget and timeline model nodes.
 */
public abstract class WidgetStateBase extends ObjectNode
{
   public void checkInvariants() throws InvariantFailedException
   {
   }

   /**
    * Throws when the node's state breaks a rule of its type.
    */
   public void validate() throws InvariantFailedException
   {
      checkInvariants();
   }
}
