/*
 * Base for a module panel widget that holds a ModuleModel and an evaluation scope. The model is
 * set with setModel while the widget is built and is passed to subclasses through onSetModel in
 * postInit. dispose, which expects an inactive widget, passes the model to onClearModel and then
 * clears it. The scope is built on the first getScope call and cached until resetScope;
 * populateScope adds a "module" entry holding a fresh ModuleHandle. Every factory getter returns
 * ModuleInspectorPanelFactory.INSTANCE and every copy method returns asPanel, so copies of any
 * kind go through that one factory.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Handle;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModuleHandle;
import com.drarovan.ramona.expression.eval.EvalScope;

public abstract class AbstractModule extends HelpWidget implements ScopeOwner
{
  /**
   * Null until setModel runs and again after dispose.
   */
  protected ModuleModel model;
  /**
   * Cached scope; null means the next getScope call builds one.
   */
  private EvalScope evalScope;

  protected AbstractModule()
  {
  }

  protected final void setModel(ModuleModel model) {
    assert (AssertUtil.check(model != null));
    this.model = model;
  }

  @Override
  public void postInit()
  {
    super.postInit();
    // onSetModel runs only if setModel was called before postInit, so the model must be set first,
    // as ModuleInspectorPanel.create does.
    if (this.model != null) {
      onSetModel(this.model);
    }
  }

  @Override
  public void dispose()
  {
    assert (AssertUtil.check(!isActive()));
    // The hook still sees the model; only afterwards does getModel return null.
    if (this.model != null) {
      onClearModel(this.model);
      this.model = null;
    }
    super.dispose();
  }

  public ModuleInspectorPanel asPanel() {
    // The cast on this succeeds only when the object is a ModuleInspectorPanel; otherwise it
    // throws ClassCastException.
    return (ModuleInspectorPanel) ModuleInspectorPanelFactory.INSTANCE.copy((Device) (ModuleInspectorPanel) this);
  }

  public ModuleInspectorPanelFactory getFactory()
  {
    return ModuleInspectorPanelFactory.INSTANCE;
  }

  @Override
  public Handle getHandle() {
    // Builds a new handle on every call rather than caching one.
    return createHandle();
  }

  /**
   * Empty hook that subclasses override to react once the model is attached.
   */
  protected void onSetModel(ModuleModel module)
  {
    assert (module != null);
  }

  protected void onClearModel(ModuleModel module) {
    assert (module != null);
  }

  public ModuleModel getModel()
  {
    return this.model;
  }

  public ModuleHandle createHandle()
  {
    assert (AssertUtil.check(isValid()));
    return new ModuleHandle(this, getFactory().getTypeInfo());
  }

  @Override
  public boolean supportsScope()
  {
    return true;
  }

  @Override
  public EvalScope getScope() {
    assert (isInitialized());
    assert (supportsScope());
    // The scope is built on first use and reused until resetScope clears it.
    if (this.evalScope == null) this.evalScope = createScope();
    return this.evalScope;
  }

  @Override
  protected void resetScope()
  {
    assert (supportsScope());
    // The superclass is reset first and then the cache is dropped, so the next getScope rebuilds
    // from a clean state.
    super.resetScope();
    this.evalScope = null;
  }

  @Override
  protected void populateScope(EvalScope scope)
  {
    super.populateScope(scope);
    // The handle is created when the scope is filled, so "module" refers to a handle made at that
    // moment.
    scope.define("module", createHandle());
  }

  @Override
  public void verifyInvariants() throws InvariantFailedException {
    super.verifyInvariants();
    // A missing model is an invariant failure only when requiresModel is true.
    assert (AssertUtil.check(requiresModel() ? getModel() != null : true));
  }

  @Override
  public HelpWidgetFactory getHelpWidgetFactory()
  {
    return getFactory();
  }

  @Override
  public HelpWidget copyHelpWidget()
  {
    return asPanel();
  }

  @Override
  public DeviceFactory getDeviceFactory() {
    return getFactory();
  }

  @Override
  public Device copyDevice() {
    return asPanel();
  }

  @Override
  public BoxFactory getBoxFactory() {
    return getFactory();
  }

  @Override
  public Box copyBox() {
    return asPanel();
  }

  @Override
  public SectionFactory getSectionFactory() {
    return getFactory();
  }

  @Override
  public Section copySection() {
    return asPanel();
  }

  @Override
  public SurfaceFactory getSurfaceFactory() {
    return getFactory();
  }

  @Override
  public Surface copySurface() {
    return asPanel();
  }

  @Override
  public ModuleViewFactory getViewFactory() {
    return getFactory();
  }

  @Override
  public HelpWidget copyView() {
    return asPanel();
  }

  @Override
  public ControlFactory getControlFactory() {
    return getFactory();
  }

  @Override
  public Control copyControl() {
    return asPanel();
  }

  @Override
  public ComponentFactory getComponentFactory() {
    return getFactory();
  }

  @Override
  public Component copyComponent() {
    return asPanel();
  }

  @Override
  public ElementFactory getElementFactory() {
    return getFactory();
  }

  @Override
  public Element copyElement() {
    return asPanel();
  }

  @Override
  public Binding copyBinding()
  {
    return asPanel();
  }

  @Override
  public BindingFactory getBindingFactory() {
    return getFactory();
  }

  @Override
  public Object clone() {
    return asPanel();
  }
}
