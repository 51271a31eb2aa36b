/*
 * Identifies a modulator by its owner plus a top index and a detail index fixed at construction.
 * Matching, the factory handle and the descriptor state all come from that triple, and the owner
 * builds the descriptor from both indices and the source's active flag.
 */
package unnamed;

public class IndexedModulator extends ModulatorBase {
    public IndexedModulator( ModulatorOwner owner, int topIdx, int detailIdx ) {
        super(owner);
        topIndex=topIdx;
        detailIndex=detailIdx;
    }    
    
    
    protected FactoryHandle createFactoryHandle() {
        return descriptor();
    }
    
    public ChainType getChainType() {
        return ChainType.MODULATOR;
    }
    
   
    /**
     * Casts without a type check and compares owners by identity. Two modulators match only when
     * they share the same owner object and both indices are equal.
     */
    protected boolean matches(DescriptorKey other) {
        IndexedModulator otherModulator = (IndexedModulator)other;
        if( otherModulator.owner==owner && otherModulator.getTopIndex()==getTopIndex() && otherModulator.getDetailIndex()==getDetailIndex() )
            return true;
        return false;
    }
    
    public int getTopIndex() {
        return topIndex;
    }
    
    public int getDetailIndex() {
        return detailIndex;
    }
    
    public ModulatorChild[] getModulatorChildren() {
        return modulatorChildren;
    }
    
    
    protected DescriptorState descriptor() {
        return owner.createState(getTopIndex(),getDetailIndex(),getSource(),getSource().isActive());
    }
    
    
    public DocumentRoot getDocumentRoot() {
       // Reads the document root from the application's workspace singleton, not from the owner.
       return com.drarovan.flt.app.Application.getInstance().getWorkspace().getDocumentRoot();
    }
    
    public String getIdentifier() {
        return "modulators";
    }
    
    private final int topIndex;
    private final int detailIndex;
}
