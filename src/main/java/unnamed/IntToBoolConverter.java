/*
 * Singleton descriptor for IntToBoolAtom, registered as "int_to_bool_atom" with id 769 under
 * ATOM_BASE_TYPE and adding no members of its own. It reports a shared instance, hides itself from
 * users and is listed under "conversion". getSharedInstance returns IntToBoolAtom.getInstance(),
 * while createInstance builds a new atom through newAtom.
 */
package unnamed;

import java.util.List;

public class IntToBoolConverter extends AtomClass
{
    public static final IntToBoolConverter INSTANCE = new IntToBoolConverter();

    private IntToBoolConverter()
    {
        super("int_to_bool_atom", 769);
    }


    @Override
    public void initSuperclass()
    {
        setSuperclass(ATOM_BASE_TYPE);
    }


    @Override
    protected void registerMembers(List identifiers)
    {
        super.registerMembers(identifiers);
    }


    @Override
    public void initialize()
    {
        super.initialize();
    }


    @Override
    public Class getInstanceClass()
    {
        return IntToBoolAtom.class;
    }


    protected IntToBoolAtom newAtom()
    {
        return new IntToBoolAtom();
    }


    @Override
    public boolean hasSharedInstance()
    {
        return true;
    }


    public IntToBoolAtom getAtomInstance()
    {
        return IntToBoolAtom.getInstance();
    }


    @Override
    public boolean isUserVisible()
    {
        return false;
    }


    @Override
    public String getCategory()
    {
        return "conversion";
    }


    @Override
    public com.drarovan.ramona.core.Binding getSharedInstance()
    {
        // The shared path uses the atom's static accessor instead of newAtom().
        return getAtomInstance();
    }


    @Override
    protected com.drarovan.ramona.core.Binding createInstance()
    {
        return newAtom();
    }
}
