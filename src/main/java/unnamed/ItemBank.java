package unnamed;

import com.drarovan.ramona.core.Binding;

public class ItemBank extends Binding
{
   public void setParent(ChangeSource changeSource, Binding binding)
   {
   }
}
