package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface Node
{
   Binding getNode();

   ChildTypeInfo getContextFactory();

   Device getDelegate();

   AvailIdSet getFactoryHandle();

   Object clone();
}
