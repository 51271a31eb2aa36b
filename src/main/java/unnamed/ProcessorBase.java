/*
 * Bridges a processor node to its Processor handle: each type accessor returns the ProcessorType
 * singleton, and each view accessor, including clone, returns the handle that singleton wraps
 * around this object.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class ProcessorBase 
extends ProcessorNode 
implements ProcessorHost {

   protected ProcessorBase() {
   }

   protected final void onInit() {
   }

   public Processor getProcessor() {
      // Casting this to Processor means a subclass that is not a Processor fails here with a
      // ClassCastException, before wrapping.
      return (Processor) ProcessorType.INSTANCE.wrap((Device) (Processor) this);
   }
   
   public ProcessorType getProcessorType() {
      return ProcessorType.INSTANCE;
   }

   @Override
   public ProcessorNodeType getProcessorNodeType() {
      return getProcessorType();
   }

   @Override
   public ProcessorNode asProcessorNode() {
      return getProcessor();
   }

   @Override
   public ChildTypeInfo getTypeInfo() {
      return getProcessorType();
   }

   @Override
   public Device asDevice() {
      return getProcessor();
   }

   @Override
   public ProcessorHostType getProcessorHostType() {
      return getProcessorType();
   }

   @Override
   public ProcessorHostItem asProcessorHostItem() {
      return getProcessor();
   }

   @Override
   public ProcessorItemType getProcessorItemType() {
      return getProcessorType();
   }

   @Override
   public ProcessorItem asProcessorItem() {
      return getProcessor();
   }

   @Override
   public Binding asBinding() {
      return getProcessor();
   }

   @Override
   public AvailIdSet getAvailIds() {
      return getProcessorType();
   }

   @Override
   public Object clone() {
      // Returns the wrapped handle, not a copy of this object.
      return getProcessor();
   }

}
