/*
 * A Container subtype that offers an invariant check and typed accessors for the arranger,
 * container, node, item, model, entity, alias, content and binding forms of the object, each with
 * a matching type. In this class the check does nothing and every accessor, the id-set getter
 * included, returns null.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public class ArrangerObjectBase extends Container
{
   /**
    * Never throws, because no invariant is checked.
    */
   public void checkInvariants() throws InvariantFailedException
   {
   }
   public ArrangerObjectBaseType getArrangerBaseType()
   {
      return null;
   }
   public ArrangerObjectBase asArrangerBase()
   {
      return null;
   }
   public ContainerType getContainerType()
   {
      return null;
   }
   public Container asContainer()
   {
      return null;
   }
   public NodeType getNodeType()
   {
      return null;
   }
   /**
    * Returns the core Device type, not a device type of this package.
    */
   public com.drarovan.ramona.core.Device asDevice()
   {
      return null;
   }
   public ItemType getItemType()
   {
      return null;
   }
   public Item asItem()
   {
      return null;
   }
   public ModelEntryType getModelEntryType()
   {
      return null;
   }
   public ModelEntry asModel()
   {
      return null;
   }
   public ArrangerEntityType getEntityType()
   {
      return null;
   }
   public ArrangerEntity asEntity()
   {
      return null;
   }
   public LevelRefType getAliasType()
   {
      return null;
   }
   public LevelRef asAlias()
   {
      return null;
   }
   public ArrangerContentType getContentType()
   {
      return null;
   }
   public ArrangerContent asContent()
   {
      return null;
   }
   public com.drarovan.ramona.core.Binding asBinding()
   {
      return null;
   }
   public AvailIdSet getIdSet()
   {
      return null;
   }
}
