/*
 * Singleton type descriptor for ContinuousLookupTableAtom, marked atomic and not composite, placed
 * in the "data" category and using the base atom field list.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class ContinuousLookupTableAtomType extends AtomType
{
    /**
     * Built once in the static initializer; the private constructor keeps it the only instance.
     */
    public static final ContinuousLookupTableAtomType INSTANCE;
    
    private ContinuousLookupTableAtomType() {
        super("continuous_lookup_table_atom", 371);
    }
    
    @Override
    public void initFields() {
        this.setFields(AtomType.BASE_FIELDS);
    }
    
    @Override
    protected void setFields(final List list) {
        super.setFields(list);
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public Class getAtomClass() {
        return ContinuousLookupTableAtom.class;
    }
    
    protected ContinuousLookupTableAtom createAtom() {
        return new ContinuousLookupTableAtom();
    }
    
    @Override
    public boolean isAtomic() {
        return true;
    }
    
    public ContinuousLookupTableAtom getAtom() {
        return ContinuousLookupTableAtom.getDefault();
    }
    
    @Override
    public boolean isComposite() {
        return false;
    }
    
    @Override
    public String getCategory() {
        return "data";
    }
    
    @Override
    public Binding getDefaultInstance() {
        // The default instance is the atom class's shared default, while newInstance builds a
        // fresh atom on each call.
        return this.getAtom();
    }
    
    @Override
    protected Binding newInstance() {
        return this.createAtom();
    }
    
    static {
        INSTANCE = new ContinuousLookupTableAtomType();
    }
}
