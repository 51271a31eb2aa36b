/*
 * A child type whose shared INSTANCE is named param_context with id 0. Each key accessor returns
 * null here, and resolve gives back the object it receives.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class ParamContext extends ChildTypeInfo
{

   public static final ParamContext INSTANCE = new ParamContext("param_context", 0);

   public <T> T deviceKey()
   {
      return null;
   }

   public <T> T enabledKey()
   {
      return null;
   }

   public <T> T selectedKey()
   {
      return null;
   }

   public <T> T resetKey()
   {
      return null;
   }

   public <T> T addItemsKey()
   {
      return null;
   }

   public <T> T clearKey()
   {
      return null;
   }

   public <T> T assignKey()
   {
      return null;
   }

   public <T> T finishKey()
   {
      return null;
   }

   public <T> T closeKey()
   {
      return null;
   }

   public <T> T disposeKey()
   {
      return null;
   }

   /**
    * The object a device parameter stands for: the parameter itself.
    */
   public ModelObject resolve(final ModelObject object)
   {
      return object;
   }

   /**
    * Public, so other contexts with their own name and id can exist beside INSTANCE.
    */
   public ParamContext(final String name, final int id)
   {
      super(name, id);
   }
}
