/*
 * Singleton detail-panel type whose node class is TrackPropertiesNode. Both instantiate and
 * createBinding build a new node. getProperties builds a SettingsWidgetImpl on the first call,
 * passing INSTANCE as its owner, sets the "not_engine" attribute to true, and caches it in a
 * static field for later calls.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;

public class TrackPropertiesWidget extends DetailPanelType
{
    public static final TrackPropertiesWidget INSTANCE;
    private TrackPropertiesWidget()
    {
        // The constructor is private, so INSTANCE, assigned in the static initializer, is the only
        // object of this type.
        super("track_or_track_group_properties_widget", 3225);
    }

    @Override
    public void initializeType()
    {
        addDependencies(DetailPanelType.DEPENDENCIES);
    }

    @Override
    protected void addDependencies(List depends)
    {
        super.addDependencies(depends);
    }

    @Override
    public void completeType()
    {
        super.completeType();
    }

    @Override
    public Class getNodeClass()
    {
        return TrackPropertiesNode.class;
    }

    protected TrackPropertiesNode createWidgetNode()
    {
        return new TrackPropertiesNode();
    }

    @Override
    public boolean isAbstractType()
    {
        return false;
    }

    @Override
    public String getModulePath()
    {
        return "core/detail_editor";
    }

    @Override
    public SettingsWidget getProperties()
    {
        // Built once and reused: the first call creates and configures the widget, and later calls
        // return the cached one.
        if(cachedProperties == null)
        {
            cachedProperties = new SettingsWidgetImpl("selection_properties", 9214,
                INSTANCE
                , "float_core.track_or_track_group_properties", "selection_properties", false, 257);
            // The attribute is set only at creation, so it is present on every later return.
            cachedProperties.setAttribute("not_engine", Boolean.TRUE);
        }
        assert AssertUtil.check(cachedProperties != null);
        return cachedProperties;
    }

    @Override
    protected WidgetStateBase instantiate()
    {
        // Each call creates a new node.
        return createWidgetNode();
    }

    @Override
    protected Binding createBinding()
    {
        return createWidgetNode();
    }

    static
    {
        INSTANCE = new TrackPropertiesWidget();
    }

    private static SettingsWidget cachedProperties;

}
