package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class BaseObject extends Binding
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
}
