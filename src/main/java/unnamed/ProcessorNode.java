/*
 * A binding whose type and view accessors all answer null here, so callers get null unless a
 * subclass overrides them. Only update does work: it turns a change source into a parent key and
 * binds the node to its owner.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

public class ProcessorNode extends com.drarovan.ramona.core.Binding
{

   public ProcessorNodeType getProcessorNodeType()
   {
      return null;
   }

   public ProcessorNode asProcessorNode()
   {
      return null;
   }

   public ChildTypeInfo getTypeInfo()
   {
      return null;
   }

   public Device asDevice()
   {
      return null;
   }

   public ProcessorHostType getProcessorHostType()
   {
      return null;
   }

   public ProcessorHostItem asProcessorHostItem()
   {
      return null;
   }

   public ProcessorItemType getProcessorItemType()
   {
      return null;
   }

   public ProcessorItem asProcessorItem()
   {
      return null;
   }

   public Binding asBinding()
   {
      return null;
   }

   public AvailIdSet getAvailIds()
   {
      return null;
   }

   /** Binds the part to its owner under the key; (null, null) unbinds it. */
   public void update(final ChangeSource key, final Binding owner)
   {
      // A key that is not a FeatureDescriptor becomes null, so such a source together with an
      // owner binds the node with no key.
      setParent(key instanceof FeatureDescriptor ? (FeatureDescriptor) key : null, owner);
   }
}
