/*
 * Contract for objects that can be disposed and copied, and that give a view, a device, an item
 * registry and a lookup.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.Device;

public interface Disposable
{
   void dispose();

   ChildRef getView();

   Device asView();

   Binding copy();

   ItemRegistry getItemRegistry();

   Lookup getLookup();
}
