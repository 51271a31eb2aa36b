package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.ValueRef;

public interface ModelObjectApi
{
   StringRef labelProperty();

   ObjectRef targetProperty();

   StringRef titleProperty();

   StringRef hintProperty();

   StringRef descriptionProperty();

   ValueRef activeProperty();

   ValueRef readyProperty();

   ValueRef visibleProperty();

   ValueRef expandedProperty();

   StringRef captionProperty();

   ValueRef dirtyProperty();

   ValueRef loadingProperty();

   StringRef textProperty();

   StringRef tooltipProperty();

   Binding asBinding();

   AbstractChildTypeInfo getTypeInfo();

   Device asDevice();

   AvailIdSet getIdSet();

   Object clone();

   PeerBase getSidePeerBase();

   OutputBase getOutputBase();

   PeerBase getPeerBase();

   OwnerBase getOwnerBase();
}
