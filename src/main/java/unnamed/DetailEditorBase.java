/*
 * Abstract detail panel node whose type is the TrackPropertiesWidget singleton. Each
 * type-returning override returns getType(), and each view or node override returns asNode(),
 * which is this object cast through that singleton. getContext narrows the inherited node context
 * to PropertiesContext, and both getNodeContext and getContextOwner return that narrowed context.
 * initialize does nothing, and checkInvariants only defers to the parent class.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DetailEditorBase extends DetailPanelNode implements TrackPropertiesView
{
    protected DetailEditorBase()
    {
    }

    protected final void initialize()
    {
    }

    public TrackPropertiesNode asNode()
    {
        // The node is this object passed through the singleton's cast.
        return (TrackPropertiesNode)TrackPropertiesWidget.INSTANCE.cast((CoreNode)this);
    }

    public TrackPropertiesWidget getType()
    {
        return TrackPropertiesWidget.INSTANCE;
    }

    public PropertiesContext getContext()
    {
        // The inherited context is cast, so a context of any other type raises ClassCastException.
        return (PropertiesContext)super.getNodeContext();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public NodeContext getNodeContext()
    {
        // Routed through getContext so the narrowed cast applies here too.
        return getContext();
    }

    @Override
    public DetailPanelType getDetailPanelType()
    {
        return getType();
    }

    @Override
    public DetailPanelNode asDetailPanelNode()
    {
        return asNode();
    }

    @Override
    public TypeDescriptor getTypeDescriptor()
    {
        return getType();
    }

    @Override
    public ContextOwner getContextOwner()
    {
        return getContext();
    }

    @Override
    public CoreNode asCoreNode()
    {
        return asNode();
    }

    @Override
    public WidgetType getWidgetType()
    {
        return getType();
    }

    @Override
    public WidgetNode asWidgetNode()
    {
        return asNode();
    }

    @Override
    public WidgetTypeBase getWidgetTypeBase()
    {
        return getType();
    }

    @Override
    public WidgetStateBase asWidgetStateBase()
    {
        return asNode();
    }

    @Override
    public FormatKind getFormatKind()
    {
        return getType();
    }

    @Override
    public DescriptionView asDescriptionView()
    {
        return asNode();
    }

    @Override
    public SuffixKind getSuffixKind()
    {
        return getType();
    }

    @Override
    public LevelRef asLevelRef()
    {
        return asNode();
    }

    @Override
    public DepthKindRef getDepthKindRef()
    {
        return getType();
    }

    @Override
    public FlagView asFlagView()
    {
        return asNode();
    }

    @Override
    public Binding asBinding()
    {
        return asNode();
    }

    @Override
    public AvailIdSet getAvailIdSet()
    {
        return getType();
    }

    @Override
    public Object clone()
    {
        // clone returns the node view, not a new object.
        return asNode();
    }
}
