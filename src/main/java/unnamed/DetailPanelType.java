/*
 * A widget type named by a name and id passed to WidgetTypeBase. It narrows core nodes to
 * TrackPropertiesNode, declares no dependencies, and answers null for its node class, module path,
 * properties, instances and bindings.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import java.util.List;

public class DetailPanelType extends WidgetTypeBase implements TypeDescriptor, WidgetType, FormatKind, SuffixKind, DepthKindRef, AvailIdSet
{
   public TrackPropertiesNode cast(CoreNode node)
   {
      // A plain cast, so any node that is not a TrackPropertiesNode throws ClassCastException.
      return (TrackPropertiesNode) node;
   }
   public void initializeType()
   {
   }
   /**
    * This static list is shared by every DetailPanelType and starts empty.
    */
   public static final List DEPENDENCIES = new java.util.ArrayList();
   protected void addDependencies(List depends)
   {
   }
   public void completeType()
   {
   }
   public Class getNodeClass()
   {
      return null;
   }
   public boolean isAbstractType()
   {
      // Every DetailPanelType reports itself as concrete.
      return false;
   }
   public String getModulePath()
   {
      return null;
   }
   public SettingsWidget getProperties()
   {
      return null;
   }
   protected WidgetStateBase instantiate()
   {
      return null;
   }
   protected Binding createBinding()
   {
      return null;
   }
   public DetailPanelType(String name, int id)
   {
      super(name, id);
   }
}
