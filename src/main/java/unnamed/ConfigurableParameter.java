/*
 * Lets a parameter be made read-only or hidden, and viewed as several types, from a binding to a
 * channel device.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;

public interface ConfigurableParameter
{
   BooleanRef getEnabledRef();

   void setReadOnly(boolean readOnly);

   void setHidden(boolean hidden);

   Binding asCoreBase();

   ChildTypeInfo asSpec();

   Device asChannel();

   AvailIdSet asTypeInfo();
}
