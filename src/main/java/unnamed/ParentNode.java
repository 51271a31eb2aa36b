package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.StringRef;
import java.util.List;

public interface ParentNode
{
   StringRef getNameRef();

   List getChildren();

   BooleanRef getActiveRef();

   boolean isActive();

   void addActiveListener(ValueListener listener);

   void removeActiveListener(ValueListener listener);

   Binding getBindingNode();

   NodeTypeInfo getNodeTypeInfo();

   Device getDeviceNode();

   TypeInfo getBaseTypeInfo();

   Object clone();

   Entity getTargetEntity();

   Device getDeviceAt(int index);
}
