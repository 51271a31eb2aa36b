package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ListFeatureRef;
import com.drarovan.ramona.core.ObjectFeatureRef;
import com.drarovan.ramona.core.IntFeatureRef;
import com.drarovan.ramona.core.StringFeatureRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

public class ModelNode extends com.drarovan.ramona.core.Binding
{

   public List getChildren()
   {
      return null;
   }

   public ListFeatureRef createHandle()
   {
      return null;
   }

   public int childCount()
   {
      return 0;
   }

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

   public Binding asTarget()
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

   public boolean isAccessible()
   {
      return !isDisposed();
   }

   public boolean isFrozen()
   {
      return false;
   }
}
