/*
 * A type descriptor whose lifecycle hooks do nothing and whose view, binding and query methods
 * return null or false, so subclasses supply any real behaviour.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;

public class PanelWidgetType extends ChildTypeInfo
{
   public PanelWidgetType(String name, int id)
   {
      super(name, id);
   }

   public void initialize()
   {
   }

   protected void collectFields(List fields)
   {
   }

   public void complete()
   {
   }

   public Class getInstanceClass()
   {
      return null;
   }

   public boolean isDefaultEnabled()
   {
      return false;
   }

   public String getLocation()
   {
      return null;
   }

   protected LevelView createLevelView()
   {
      return null;
   }

   protected UnitView createUnitView()
   {
      return null;
   }

   protected EnabledView createEnabledView()
   {
      return null;
   }

   protected com.drarovan.ramona.core.Binding createBinding()
   {
      return null;
   }

   /**
    * A public, non-final static shared by every instance and subclass; it stays null until some
    * code assigns it.
    */
   public static ChildTypeInfo PARENT_TYPE;

   public void setParentType(ChildTypeInfo parentType)
   {
   }

}
