/*
 * Gives subclasses one implementation of every NodeInterface accessor, each returning either the
 * shared ContextImpl.INSTANCE singleton or this object wrapped through it. Getters for context,
 * registry, view, model, layout, session and state use asContext; getters for node, core, host,
 * track, device, plugin and channel use asNode.
 */
package unnamed;

import com.drarovan.ramona.core.ChannelAccess;
import com.drarovan.ramona.core.Device;

public abstract class AbstractCoreObject extends NodeBase implements NodeInterface
{
    protected AbstractCoreObject ()
    {
        super ();
    }


    protected final void reset ()
    {
    }

    public ConcreteNode asNode ()
    {
        // The double cast requires the runtime object to be a ConcreteNode that is also a Device,
        // otherwise a ClassCastException is thrown; each call runs ContextImpl.INSTANCE.wrap
        // again.
        return (ConcreteNode) ContextImpl.INSTANCE.wrap ((Device) (ConcreteNode) this);
    }

    public ContextImpl asContext ()
    {
        return ContextImpl.INSTANCE;
    }

    @Override
    public ContextAccess getContext ()
    {
        return this.asContext ();
    }

    @Override
    public NodeBase getNode ()
    {
        return this.asNode ();
    }

    @Override
    public RegistryAccess getRegistry ()
    {
        return this.asContext ();
    }

    @Override
    public Device getCore ()
    {
        return this.asNode ();
    }

    @Override
    public ViewAccess getView ()
    {
        return this.asContext ();
    }

    @Override
    public HostAccess getHost ()
    {
        return this.asNode ();
    }

    @Override
    public ModelAccess getModel ()
    {
        return this.asContext ();
    }

    @Override
    public TrackAccess getTrack ()
    {
        return this.asNode ();
    }

    @Override
    public LayoutAccess getLayout ()
    {
        return this.asContext ();
    }

    @Override
    public DeviceAccess getDevice ()
    {
        return this.asNode ();
    }

    @Override
    public SessionAccess getSession ()
    {
        return this.asContext ();
    }

    @Override
    public PluginAccess getPlugin ()
    {
        return this.asNode ();
    }

    @Override
    public ChannelAccess getChannel ()
    {
        return this.asNode ();
    }

    @Override
    public StateAccess getState ()
    {
        return this.asContext ();
    }

    /**
     * Returns the wrapped node from asNode rather than a field-by-field copy of this object.
     */
    @Override
    public Object clone ()
    {
        return this.asNode ();
    }
}
