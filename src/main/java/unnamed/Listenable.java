/*
 * Value listeners can be added and removed here, and the object can present itself as a binding or
 * a device, along with its type info and id set.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface Listenable
{
   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

   Binding asBinding();

   ChildTypeInfo getTypeInfo();

   Device asDevice();

   AvailIdSet getAvailIds();

   Object clone();
}
