package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.EnumRef;

/**
 * A node of the document that is a parameter: the accessors its subclasses give.
 */
public abstract class AbstractNode extends Parameter
{
   public boolean isAccessible()
   {
      return !isDisposed();
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void recordChange(final FeatureDescriptor key, final Binding source, final Object newValue)
   {
      dispatchEvent(key, source, newValue);
   }

   public abstract boolean isEnabled();

   public abstract DisplayMode getDisplayMode();

   public abstract EnumRef getModeRef();

   public abstract ModePolicy getMode();

   public abstract boolean isVisible();

   public abstract NodeContext getNodeContext();

   public abstract AbstractNode getNode();

   public abstract ChildTypeInfo getTypeInfo();

   public abstract Device getDevice();

   public abstract Kind getKind();

   public abstract CoreListener getCoreListener();

   public abstract Binding getBinding();

   public abstract AvailIdSet getIdSet();
}
