/*
 * Groups five widget type singletons in one module. install adds the module to a registry at most
 * once, then walks its types through register, initialize and finish phases.
 */
package unnamed;

/**
 * The module named "float_core": the types of the track and mixer widgets (the track properties panel, the
 * track layer control, the routing selector, the player track arrangement and the meter panel item), where the
 * application's module registry finds them by name.
 */
public class CoreWidgetTypes extends FeatureModule
{
   private CoreWidgetTypes()
   {
      super("float_core");
      addModule(TrackPropertiesWidget.INSTANCE);
      addModule(TrackLayerControlWidget.INSTANCE);
      addModule(RoutingSelectorType.INSTANCE);
      addModule(PlayerTrackArrangementWidgetType.INSTANCE);
      addModule(MeterPanelItemWidget.INSTANCE);
   }

   /** Registers the module and then, in separate passes, registers, initializes and finishes its types. */
   public static void install(final ModuleRegistry registry)
   {
      // Installing twice is harmless: a registry that already holds float_core is left unchanged
      // and nothing is re-initialized.
      if (registry.get("float_core") != null)
         return;
      final CoreWidgetTypes module = new CoreWidgetTypes();
      registry.register(module);
      // Each pass covers every type before the next begins, so initialize can rely on all types
      // being registered, and finish can rely on all being initialized.
      module.getModules().forEach(ChildTypeInfo::register);
      module.getModules().forEach(ChildTypeInfo::initialize);
      module.getModules().forEach(ChildTypeInfo::finish);
   }
}
