/*
 * Converts one object to its binding, device and id-set views, and offers its library and a clone.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface Bindable2
{
   Binding asBinding();

   BaseLibrary getBaseLibrary();

   Device asDevice();

   AvailIdSet getAvailIdSet();

   Object clone();
}
