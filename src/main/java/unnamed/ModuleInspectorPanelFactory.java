package unnamed;

import com.drarovan.ramona.core.Device;

public class ModuleInspectorPanelFactory implements DeviceFactory, HelpWidgetFactory, BoxFactory, SectionFactory, SurfaceFactory, ModuleViewFactory, ControlFactory, ComponentFactory, ElementFactory, BindingFactory
{
   public static final ModuleInspectorPanelFactory INSTANCE = new ModuleInspectorPanelFactory();

   public Object getTypeInfo()
   {
      return null;
   }

   public Object copy(Device device)
   {
      return null;
   }

}
