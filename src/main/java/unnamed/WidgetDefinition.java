/*
 * A ChildTypeInfo made from a name and id whose hooks do nothing and whose getters and factories
 * answer null or false, leaving subclasses to override what they need.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;

public class WidgetDefinition extends ChildTypeInfo
{
   public WidgetDefinition(String name, int id)
   {
      super(name, id);
   }

   public void onRegister()
   {
   }

   protected void fill(List resolvers)
   {
   }

   public void reset()
   {
   }

   public Class getPanelClass()
   {
      return null;
   }

   public boolean isVisible()
   {
      return false;
   }

   public String getPanelPath()
   {
      return null;
   }

   public SettingsWidget getInfo()
   {
      return null;
   }

   /**
    * The public create methods return null without calling their protected factory counterparts,
    * so a subclass must override the public method for its result to appear.
    */
   public WidgetSettings createWidgetSettings()
   {
      return null;
   }

   protected WidgetSettings createSettingsFactory()
   {
      return null;
   }

   public WidgetStateBase createWidgetState()
   {
      return null;
   }

   protected WidgetStateBase createWidgetStateFactory()
   {
      return null;
   }

   public Binding createBinding()
   {
      return null;
   }

   protected Binding createBindingFactory()
   {
      return null;
   }

   public static List DEFAULT_RESOLVERS;

}
