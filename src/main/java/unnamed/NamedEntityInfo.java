/*
 * A ChildTypeInfo named named_entity with id 0 and one shared instance. The constructor is
 * protected, so subclasses can still be made. createView returns its argument unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class NamedEntityInfo extends ChildTypeInfo implements EntityBaseInfo, OwnerKindInfo, ParamBinding
{
   public static final NamedEntityInfo INSTANCE = new NamedEntityInfo();

   protected NamedEntityInfo()
   {
      super("named_entity", 0);
   }

   /**
    * An entity's view is the entity itself.
    */
   public Device createView(final Device entity)
   {
      return entity;
   }
}
