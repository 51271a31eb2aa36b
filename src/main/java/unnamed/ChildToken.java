/*
 * A handle to one child: its label, binding, device, type information and id set, plus a factory
 * for flag change events.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.FlagChangeEvent;

public interface ChildToken
{
   String getLabel();

   FlagChangeEvent createEvent();

   Binding getBinding();

   TypeInfoProvider getTypeInfo();

   Device getDevice();

   IdSetProvider getAvailIdSet();
}
