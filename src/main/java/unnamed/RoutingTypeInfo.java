/*
 * Describes a type and keeps a shared INSTANCE named routing_type_info with id 0. Its setup hooks
 * do nothing, and it reports null for both its instance class and its category.
 */
package unnamed;

import java.util.List;

public class RoutingTypeInfo extends ChildTypeInfo implements NodeType, TypeHandle, TypeReference, GlobalContext
{


   public void initSuperType()
   {
   }

   /**
    * Built once when the class is initialized, through the public constructor.
    */
   public static final RoutingTypeInfo INSTANCE = new RoutingTypeInfo("routing_type_info", 0);

   protected void collectFields(List paramList)
   {
   }

   public void completeSetup()
   {
   }

   public Class getInstanceClass()
   {
      return null;
   }

   public String getCategory()
   {
      return null;
   }

   public void setSuperType(final RoutingTypeInfo routingTypeInfo)
   {
   }

   public RoutingTypeInfo(final String name, final int id)
   {
      super(name, id);
   }
}
