/*
 * Each override delegates to one of two methods: conversions such as asDevice, asMixer, asItem and
 * clone return self(), and type-information getters such as getDetailView and getParamBinding
 * return type(). self() casts this object through NodeObjectType.INSTANCE. type() returns that
 * same shared singleton. Every instance therefore takes all its views from one cast and all its
 * type metadata from one shared object.
 */
package unnamed;

public abstract class AbstractNodeObject extends Parameter implements ModelObject, NodeContract
{
    protected AbstractNodeObject ()
    {
    }

    protected final void initialize ()
    {
    }

    /**
     * The casts to NodeObject and Device require the concrete subclass to implement NodeObject.
     * Otherwise this throws ClassCastException before NodeObjectType.INSTANCE.cast is reached.
     */
    public NodeObject self ()
    {
        return ( NodeObject ) NodeObjectType.INSTANCE.cast ( ( com.drarovan.ramona.core.Device ) ( NodeObject ) this );
    }

    /**
     * Returns the single shared instance, so all objects of this class report the same type
     * object.
     */
    public NodeObjectType type ()
    {
        return NodeObjectType.INSTANCE;
    }

    @Override
    public ObjectType getObjectType ()
    {
        return type ();
    }

    @Override
    public ModelObject asModelObject ()
    {
        return self ();
    }

    @Override
    public ChildTypeInfo getChildTypeInfo()
    {
        return type ();
    }

    @Override
    public com.drarovan.ramona.core.Device asDevice ()
    {
        return self ();
    }

    @Override
    public SortedFolderResult getSortedFolderResult ()
    {
        return type ();
    }

    @Override
    public Parameter asParameter ()
    {
        return self ();
    }

    @Override
    public DetailView getDetailView ()
    {
        return type ();
    }

    @Override
    public ChannelStrip asChannelStrip()
    {
        return self ();
    }

    @Override
    public ParameterRef getParameterRef ()
    {
        return type ();
    }

    @Override
    public Item asItem ()
    {
        return self ();
    }

    @Override
    public ParamBinding getParamBinding ()
    {
        return type ();
    }

    @Override
    public Mixer asMixer ()
    {
        return self ();
    }

    @Override
    public com.drarovan.ramona.core.Binding asBinding ()
    {
        return self ();
    }

    @Override
    public AvailIdSet getAvailIdSet ()
    {
        return type ();
    }

    /**
     * Returns this object as cast by self(), not a new instance.
     */
    @Override
    public Object clone ()
    {
        return self ();
    }
}
