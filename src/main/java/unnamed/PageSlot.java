/*
 * A named NodeValue that makes its own DocumentHandle together with the slot and returns it from
 * getHandle, in place of the null the base class returns.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentHandle;

// A page the window group can select, with its hold on the document.
public class PageSlot extends NodeValue implements Slot
{
   private final String name;
   private final DocumentHandle handle = new DocumentHandle();

   public PageSlot(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   public DocumentHandle getHandle()
   {
      return handle;
   }
}
