/*
 * Abstract widget type descriptor. Subclasses name the widget class and supply the unit view,
 * enabled view and binding through the create hooks. The defaults set up and reset nothing, report
 * a singleton with an empty category, and map a widget to its node through the inherited asNode.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.Collections;
import java.util.List;

// The type of a control lane widget: its slots and the node it creates.
public abstract class ControlLaneWidgetType extends ChildTypeInfo implements NodeKind, DepthKind, DisplayKind, FormatKind, SuffixKind, DepthKindRef
{
   /**
    * Collections.EMPTY_LIST is immutable and shared, so adding to it throws
    * UnsupportedOperationException.
    */
   public static final List SLOTS = Collections.EMPTY_LIST;

   protected ControlLaneWidgetType(final String name, final int id)
   {
      super(name, id);
   }

   public void initDefaults()
   {
   }

   protected void populate(final List list)
   {
   }

   public void onReset()
   {
   }

   public abstract Class getWidgetClass();

   public boolean isSingleton()
   {
      return true;
   }

   public String getCategory()
   {
      return "";
   }

   protected abstract UnitView createUnitView();

   protected abstract EnabledView createEnabledView();

   protected abstract Binding createBinding();

   // The node of a widget of this type is the widget itself.
   public Device getNodeFor(final Device widget)
   {
      return asNode(widget);
   }
}
