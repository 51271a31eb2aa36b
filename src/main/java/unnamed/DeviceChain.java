/*
 * Identifies a device chain by its shared context, its index and its pre flag, and derives its
 * chain type, activity and descriptor from that context. Subclasses supply getIndex, and both
 * equality and descriptor creation go through it. Lookup reuses the current target when one is set
 * and valid; otherwise it searches the request's items and wraps any match in a node at this
 * index.
 */
package unnamed;

import java.util.Set;

public abstract class DeviceChain extends ChainBase {
    protected DeviceChain(ChainContext context) {
        super(context);
        assert Assertions.verify(context!=null);
    }
    
    /**
     * Casts without a check, so callers must pass a DeviceChain; equals runs the instanceof test
     * first. Contexts are compared by identity, not by equals.
     */
    protected final boolean matches( DescriptorKey other ) {
        DeviceChain dc = (DeviceChain)other;
        int thisIdx = getIndex();
        int otherIdx = dc.getIndex();
        boolean thisPre = isPre();
        boolean otherPre = dc.isPre();
        return(context == dc.context && thisIdx == otherIdx && thisPre == otherPre );
    }
    
    public ChainType getChainType() {
        // Only a top-level chain whose parent is an instrument or audio channel track takes its
        // type from the track kind. Every other case falls through to the types registered at this
        // index.
        if(context.getNestingLevel()==0) {
            com.drarovan.ramona.core.Binding master = context.getParent();
            
            if( master instanceof ChannelTrack ) {
                if(((ChannelTrack)master).getKind() == ChannelKind.INSTRUMENT)
                    return ChainType.INSTRUMENT;
                if( ((ChannelTrack)master).getKind() == ChannelKind.AUDIO )
                    return ChainType.AUDIO;
            }
        }
        
        int idx = getIndex();
                
        
        Set tpSet = context.getTypesAt(idx);
        assert Assertions.verify(tpSet != null);
        assert Assertions.verify(!tpSet.isEmpty());
        ChainType ret = ChainTypes.fromSet(tpSet);
        return ret;
    }
    
    public boolean isActive() {
        // A read-only context makes the chain inactive whatever the base class reports.
        if(context.isReadOnly())
            return false;
        return super.isActive();
    }
    
    protected ChainNodeBase createChainNode() {
        return descriptor();
    }
    
    public boolean isPre() {
        return context.isPre();
    }
    
    public String getIdentifier() {
        return "device_chain";
    }
    
    public abstract int getIndex();
    
    public boolean equals(Object obj) {
        if(obj == this)
            return true;
        if( obj == null || !(obj instanceof DeviceChain) )
            return false;
        return matches((DescriptorKey)obj);
    }
    
    protected ChainDescriptor descriptor() {
        int idx = getIndex();
        return context.createDescriptor(idx,getSource(),getSource().isActive());
    }
     
    public ChainLookup lookup(LookupRequest source) {
        if (target.getCurrent() != null && target.isValid()) {
            return lookupIn(source,target.getCurrent());
        }
        ChainMatch match = (ChainMatch)ChainResolver.find(source.getItems(),new ChainFinder(this));
        // Returns null when no item matches, so callers must handle a null lookup.
        return ( match != null ? new ChainNode(context,match,getIndex()) : null );
    }
    
}
