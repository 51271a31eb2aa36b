/*
 * Declares how the rest of the program works with a library: renaming and relabelling it, hearing
 * its changes through listeners, and reaching its binding, device, type and descriptor information
 * and search sessions.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

/**
 * The library as the rest of the program sees it.
 */
public interface LibraryElement
{
   void changeName(String name);

   void changeLabel(String label);

   void addChangeListener(ValueListener listener);

   void removeChangeListener(ValueListener listener);

   Binding getBinding();

   ChildTypeInfo getChildTypeInfo();

   Device getDevice();

   DescriptorInfo getDescriptorInfo();

   SearchSessionsHandle getSearchSessionsHandle();
}
