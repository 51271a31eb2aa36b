/*
 * Singleton type named runtime_context with one shared child feature, entities; getInstance
 * returns the very device it is given.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class RuntimeContext extends ChildTypeInfo
{
   public static final RuntimeContext INSTANCE = new RuntimeContext();

   /**
    * INSTANCE is declared above, so it already exists when static initialization builds this
    * descriptor; with the order reversed, the descriptor would get null.
    */
   private static final FeatureDescriptor CHILD_TYPE = new FeatureDescriptor("entities", 0, INSTANCE);

   protected RuntimeContext()
   {
      super("runtime_context", 0);
   }

   public Device getInstance(final Device entity)
   {
      return entity;
   }

   public FeatureDescriptor getChildType()
   {
      return CHILD_TYPE;
   }
}
