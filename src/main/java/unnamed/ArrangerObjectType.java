/*
 * One shared INSTANCE stands for arranger objects in every type role it implements.
 */
package unnamed;

public class ArrangerObjectType implements ArrangerObjectBaseType, ContainerType, NodeType, ItemType, ModelEntryType, ArrangerEntityType, LevelRefType, ArrangerContentType, AvailIdSet
{
   public static final ArrangerObjectType INSTANCE = new ArrangerObjectType();
   /**
    * Hands back the given node itself, with no wrapping or conversion.
    */
   public Object getNode(ArrangerObjectNode node)
   {
      return node;
   }
}
