package unnamed;

import com.drarovan.ramona.core.Binding;

public interface ClipLauncher
{
   default void setParent(ChangeSource changeSource, Binding binding)
   {
   }

}
