/*
 * Singleton value-atom type registered under a fixed name and number. Its node class is
 * GrooveEnabledNode, and both instantiate and createBinding build a new node through
 * createWidgetNode.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;

public class GrooveEnabledAtom extends ValueAtomType
{

    public static final GrooveEnabledAtom INSTANCE = new GrooveEnabledAtom();

    private GrooveEnabledAtom()
    {
        // The constructor is private, so INSTANCE is the only object of this type.
        super("groove_enabled_value_atom", 1224);
    }

    @Override
    public void initializeType()
    {
        addDependencies(ValueAtomType.DEPENDENCIES);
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
        return GrooveEnabledNode.class;
    }

    protected GrooveEnabledNode createWidgetNode()
    {
        return new GrooveEnabledNode();
    }

    @Override
    public boolean isAbstractType()
    {
        return false;
    }

    @Override
    public String getModulePath()
    {
        return "master";
    }

    @Override
    protected ValueAtomNode instantiate()
    {
        // Each call creates a new node.
        return createWidgetNode();
    }

    @Override
    protected Binding createBinding()
    {
        return createWidgetNode();
    }
}
