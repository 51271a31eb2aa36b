/*
 * A ChildTypeInfo that describes a node's context: a count of slots with lookup by index, plus
 * accessors for the keys of identity, state flags and editing commands. In this base there are no
 * slots and every key accessor returns null, so subclasses override the keys they use and callers
 * must handle null.
 */
package unnamed;

public class NodeContext extends ChildTypeInfo
{
   public NodeContext(final String name, final int id)
   {
      super(name, id);
   }

   public NodeContext()
   {
      // The no-argument form uses the name node_context with id 0.
      this("node_context", 0);
   }

   /** The context of one node, under the key its owner names it by. */
   public NodeContext(final com.drarovan.ramona.core.Binding owner, final FeatureDescriptor key)
   {
      this("node_context", 0);
   }

   public int getSlotCount()
   {
      // The count is zero, so a loop from 0 to getSlotCount never reaches getSlot.
      return 0;
   }

   public SlotDescription getSlot(int index)
   {
      // Returns null for any index; the index is not checked against the slot count.
      return null;
   }

   public FeatureDescriptor uuidKey()
   {
      return null;
   }

   public FeatureDescriptor enabledKey()
   {
      return null;
   }

   public FeatureDescriptor activeKey()
   {
      return null;
   }

   public FeatureDescriptor mutedKey()
   {
      return null;
   }

   public FeatureDescriptor selectedKey()
   {
      return null;
   }

   public FeatureDescriptor recordArmedKey()
   {
      return null;
   }

   public FeatureDescriptor monitoringKey()
   {
      return null;
   }

   public FeatureDescriptor indexKey()
   {
      return null;
   }

   public FeatureDescriptor moveKey()
   {
      return null;
   }

   public FeatureDescriptor removeKey()
   {
      return null;
   }

   public FeatureDescriptor duplicateKey()
   {
      return null;
   }

   public FeatureDescriptor changeKey()
   {
      return null;
   }

   public FeatureDescriptor undoKey()
   {
      return null;
   }

   public FeatureDescriptor redoKey()
   {
      return null;
   }

   public FeatureDescriptor selectAllKey()
   {
      return null;
   }

   public FeatureDescriptor deselectAllKey()
   {
      return null;
   }

   public FeatureDescriptor focusKey()
   {
      return null;
   }

   public FeatureDescriptor copyKey()
   {
      return null;
   }

   public FeatureDescriptor notifierKey()
   {
      return null;
   }
}
