package unnamed;

import com.drarovan.ramona.core.Binding;

public interface Item
{
   default Object getParent()
   {
      return null;
   }
   default void rebind(ChangeSource p0, Binding p1)
   {
   }
   default void attach(Object p0, AbstractChannelNode p1)
   {
   }
}
