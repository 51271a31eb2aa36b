/*
 * A ChildTypeInfo with a name and id whose hooks for settings, windows, invocation, bindings and
 * integer values are overloaded by the kind of request they take. In this base every hook does
 * nothing or answers null or 0, and every create method makes nothing, so a subclass overrides
 * only the hooks it serves. The WindowObject overloads are the exception: they throw, so a window
 * id that no override handles fails loudly instead of reading as empty.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public class ModuleType extends ChildTypeInfo
{
   /**
    * Name and id go unchanged to ChildTypeInfo.
    */
   public ModuleType(String name, int id)
   {
      super(name, id);
   }

   public void init()
   {
   }

   protected void addSettings(List settings)
   {
   }

   public void reset()
   {
   }

   public Class getWindowType()
   {
      return null;
   }

   public String getCategory()
   {
      return null;
   }

   public ListSetting getChildWidgets()
   {
      return null;
   }

   /**
    * The method number chooses the call and args holds its arguments; here every number answers
    * null.
    */
   public Object invoke(ModuleRequest request, int method, List args)
   {
      return null;
   }

   /**
    * The attribute number chooses which binding to return; the base has none, so callers get null.
    */
   public Binding getBinding(ModuleRequest request, int attribute)
   {
      return null;
   }

   protected void setBinding(ModuleRequest request, int attribute, Binding binding)
   {
   }

   /**
    * Like every create method in this class, this returns null, so code that uses the result must
    * check it or rely on an override.
    */
   protected ModuleRequest createModule()
   {
      return null;
   }

   public Binding getBinding(LookupRequest request, int attribute)
   {
      return null;
   }

   protected void setBinding(LookupRequest request, int attribute, Binding binding)
   {
   }

   public int getInt(LookupRequest request, int attribute)
   {
      return 0;
   }

   protected void setInt(LookupRequest request, int attribute, int value)
   {
   }

   public Object invoke(ValueView request, int method, List args)
   {
      return null;
   }

   public Binding getBinding(ValueView request, int attribute)
   {
      return null;
   }

   protected void setBinding(ValueView request, int attribute, Binding binding)
   {
   }

   protected ValueView createValueView()
   {
      return null;
   }

   public Binding getBinding(LevelView request, int attribute)
   {
      return null;
   }

   protected void setBinding(LevelView request, int attribute, Binding binding)
   {
   }

   protected LevelView createLevelView()
   {
      return null;
   }

   public int getInt(UnitView request, int attribute)
   {
      return 0;
   }

   protected void setInt(UnitView request, int attribute, int value)
   {
   }

   protected UnitView createUnitView()
   {
      return null;
   }

   protected EnabledView createEnabledView()
   {
      return null;
   }

   public Binding getBinding(DescriptionView request, int attribute)
   {
      return null;
   }

   protected void setBinding(DescriptionView request, int attribute, Binding binding)
   {
   }

   public Binding getBinding(LevelRef request, int attribute)
   {
      return null;
   }

   protected void setBinding(LevelRef request, int attribute, Binding binding)
   {
   }

   /**
    * Java picks among these overloads at compile time by the argument's declared type, so one
    * object passed under two declared types can reach two different hooks.
    */
   protected void setInt(Binding request, int attribute, int value)
   {
   }

   public int getInt(Binding request, int attribute)
   {
      return 0;
   }

   public Object invoke(Device request, int method, List args)
   {
      return null;
   }

   protected void setBinding(Device request, int attribute, Binding binding)
   {
   }

   public Binding getBinding(Device request, int attribute)
   {
      return null;
   }

   protected void setInt(Device request, int attribute, int value)
   {
   }

   public int getInt(Device request, int attribute)
   {
      return 0;
   }

   protected Binding createBinding()
   {
      return null;
   }

   /**
    * These public overloads take the setting object first and do nothing here; they are separate
    * from the protected one-argument addSettings.
    */
   public void addSettings(SettingsWidget settingsWidget, List settings)
   {
   }

   public void addSettings(IntSetting intSetting, List settings)
   {
   }

   public void addSettings(Action action, List settings)
   {
   }

   // A window's settings that no module handles: each id a module does not know is rejected.
   protected void setInt(WindowObject window, int attribute, int value)
   {
      throw unknownSetting(attribute);
   }

   protected void setBinding(WindowObject window, int attribute, Binding binding)
   {
      throw unknownSetting(attribute);
   }

   /**
    * This throws instead of returning null, unlike the getBinding overloads for the other request
    * kinds.
    */
   public Binding getBinding(WindowObject window, int attribute)
   {
      throw unknownSetting(attribute);
   }

   /**
    * The method number goes to unknownSetting, so an unknown call fails the same way as an unknown
    * setting id.
    */
   public Object invoke(WindowObject window, int method, List args)
   {
      throw unknownSetting(method);
   }
}
