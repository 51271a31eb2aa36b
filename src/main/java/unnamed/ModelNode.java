/*
 * Provides a base node whose child, index, selection and reference accessors return null, zero or
 * nothing, so subclasses supply the real values. Both liveness checks reduce to the inherited
 * disposed flag. The two protected change recorders pass their values to the inherited
 * dispatchEvent.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ListFeatureRef;
import com.drarovan.ramona.core.ObjectFeatureRef;
import com.drarovan.ramona.core.IntFeatureRef;
import com.drarovan.ramona.core.StringFeatureRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

public abstract class ModelNode extends LevelRef implements PeerNode
{

   public List getChildren()
   {
      return null;
   }

   public ListFeatureRef createHandle()
   {
      return null;
   }

   /**
    * Reports zero children by default, consistent with getChildren returning null rather than a
    * list.
    */
   public int childCount()
   {
      return 0;
   }

   /**
    * Returns 0 for any item, including one that is absent, so a 0 here does not prove membership.
    */
   public int indexOf(ModelItem item)
   {
      return 0;
   }

   public ObjectFeatureRef newValueRef()
   {
      return null;
   }

   public void setSelected(ModelItem item)
   {
   }

   public void addValueListener(ValueListener listener)
   {
   }

   public void removeValueListener(ValueListener listener)
   {
   }

   public IntFeatureRef createIntRef()
   {
      return null;
   }

   public int getIndex()
   {
      return 0;
   }

   public void setIndex(int newIndex)
   {
   }

   public StringFeatureRef createLabelRef()
   {
      return null;
   }

   public SessionBase getOwnerContext()
   {
      return null;
   }

   public ModelNode asNode()
   {
      return null;
   }

   public ChildTypeInfo getContextBase()
   {
      return null;
   }

   public Device getSelfView()
   {
      return null;
   }

   public AvailIdSet getDescriptor()
   {
      return null;
   }

   public ModelItem getSelectedRef()
   {
      return null;
   }

   /**
    * Gives the same result as isValid: both are true exactly while the node is not disposed.
    */
   public boolean isAccessible()
   {
      return !isDisposed();
   }

   /**
    * Returns false in every case, so a node is reported frozen only if a subclass overrides this.
    */
   public boolean isFrozen()
   {
      return false;
   }
   public boolean isValid()
   {
      return !isDisposed();
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void recordObjectChange(final FeatureDescriptor property, final Binding source, final Object newValue, final boolean owned)
   {
      // The owned flag is not forwarded; only the property, source and value reach dispatchEvent.
      dispatchEvent(property, source, newValue);
   }

   /**
    * Boxes the double with Double.valueOf so that numeric changes take the same object-valued
    * path; for example, 0.5 is dispatched as Double 0.5.
    */
   protected void recordNumberChange(final FeatureDescriptor property, final Binding source, final double newValue)
   {
      dispatchEvent(property, source, Double.valueOf(newValue));
   }
}
