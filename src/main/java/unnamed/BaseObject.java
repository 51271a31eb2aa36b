/*
 * A NodeView that reports its parent Binding through getParentType, always answers that it is on
 * the access thread and never notifying, and is accessible only while not disposed.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class BaseObject extends NodeView
{
   public Binding getParentType()
   {
      return getParent();
   }

   public boolean isAccessThread()
   {
      return true;
   }

   public boolean isNotifying()
   {
      return false;
   }

   public boolean isAccessible()
   {
      return !isDisposed();
   }

   /**
    * Throws when the object's state breaks a rule of its type; the base holds none.
    */
   public void checkInvariants() throws InvariantFailedException
   {
   }

   /**
    * Tears the object down; it may not be used afterwards.
    */
   public void destroy()
   {
      dispose();
   }
}
