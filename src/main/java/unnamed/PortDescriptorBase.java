/*
 * A child type info with a static commonParams list, which is one list shared by every instance
 * and subclass; addParams adds nothing here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PortDescriptorBase extends ChildTypeInfo
{



   protected static final List commonParams = new ArrayList();

   protected void addParams(final List dst)
   {
   }


   public PortDescriptorBase(final String name, final int id)
   {
      super(name, id);
   }
}
