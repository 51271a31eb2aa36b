/*
 * Describes the constant integer value atom panel widget as a singleton. It registers with the
 * default resolvers, reports its panel class and path, and builds and caches one
 * SettingsWidgetImpl info object on first request. Every settings, state and binding creation
 * request is routed to one of two panel builders.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class ConstantIntegerValueAtomWidget extends WidgetDefinition {
    public static final ConstantIntegerValueAtomWidget INSTANCE;
    /**
     * Shared by all callers and built on the first getInfo call, so later calls return the same
     * object.
     */
    private static SettingsWidget cachedInfo;

    static {
        // The constructor is private, so INSTANCE is the only instance; getInfo passes it into the
        // info record.
        INSTANCE = new ConstantIntegerValueAtomWidget();
        cachedInfo = null;
    }

    private ConstantIntegerValueAtomWidget() {
        super("constant_integer_value_atom_device_panel_widget", 2954);
    }

    @Override
    public void onRegister() {

        this.fill(WidgetDefinition.DEFAULT_RESOLVERS);
    }

    @Override
    protected void fill(List resolvers) {
        super.fill(resolvers);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getPanelClass() {
        return ConstantIntegerValueAtomPanel.class;
    }

    protected ConstantIntegerValueAtomPanel createPanelFactory() {
        return new ConstantIntegerValueAtomPanel();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * The public creators go through ConstantIntegerValueAtomPanel.newInstance(), while the
     * protected factory variants call the constructor directly. Whether the two paths differ
     * depends on any setup newInstance performs.
     */
    public ConstantIntegerValueAtomPanel createPanel() {
        return ConstantIntegerValueAtomPanel.newInstance();
    }

    @Override
    public String getPanelPath() {
        return "atom/device_panel";
    }

    @Override
    public SettingsWidget getInfo() {
        if (cachedInfo == null) {
            cachedInfo = new SettingsWidgetImpl("component", 9156, INSTANCE, "float_common_atoms.constant_integer_value_atom", "component", true, 387);
        }

        assert AssertUtil.check(cachedInfo != null);

        return cachedInfo;
    }

    @Override
    public WidgetSettings createWidgetSettings() {
        return this.createPanel();
    }

    @Override
    protected WidgetSettings createSettingsFactory() {
        return this.createPanelFactory();
    }

    @Override
    public WidgetStateBase createWidgetState() {
        return this.createPanel();
    }

    @Override
    protected WidgetStateBase createWidgetStateFactory() {
        return this.createPanelFactory();
    }

    @Override
    public Binding createBinding() {
        return this.createPanel();
    }

    @Override
    protected Binding createBindingFactory() {
        return this.createPanelFactory();
    }
}
