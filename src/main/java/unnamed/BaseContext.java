/*
 * One shared INSTANCE named "base_context" with id 0; toHandle returns the device it is given,
 * unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class BaseContext extends ChildTypeInfo implements ContextLike, KeyContext, ValueContext, RefContext
{
   public static final BaseContext INSTANCE = new BaseContext();

   protected BaseContext()
   {
      super("base_context", 0);
   }

   public Device toHandle(final Device object)
   {
      return object;
   }
}
