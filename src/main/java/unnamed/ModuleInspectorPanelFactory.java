/*
 * A DeviceFactory named module_inspector_panel_factory with id 0 that takes on many factory
 * interfaces. It reports no type info and copies nothing, both returning null. The constructor is
 * public, so INSTANCE is not the only possible instance.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ModuleInspectorPanelFactory extends DeviceFactory implements HelpWidgetFactory, BoxFactory, SectionFactory, SurfaceFactory, ModuleViewFactory, ControlFactory, ComponentFactory, ElementFactory, BindingFactory
{
   public static final ModuleInspectorPanelFactory INSTANCE = new ModuleInspectorPanelFactory();

   public ModuleInspectorPanelFactory()
   {
      super("module_inspector_panel_factory", 0);
   }

   public Object getTypeInfo()
   {
      return null;
   }

   public Object copy(Device device)
   {
      return null;
   }

}
