/*
 * Singleton type description for EditEvent values, with base name "value_type" and id 54. It adds
 * one boolean parameter, "is_interpolated" with id 3690, created on first use and marked
 * "not_engine". getValueAt answers that id from the object and hands every other id to the
 * superclass.
 */
package unnamed;

import java.util.List;

public class ValueType extends ChildTypeInfo
{
    private ValueType() {
        super("value_type", 54);
    }

    @Override
    public void reset() {
        // Base type is looked up from the schema on each reset, not fixed at construction.
        setBaseType( getSchema().getTypes().getEditEventType());
    }

    protected ValueType(String name, int id) {
        super(name, id);
    }

    @Override
    protected void collectParameters(List fields) {
        super.collectParameters(fields);
        addParameter(getIsInterpolatedParameter(), fields);
    }

    @Override
    public void onInit()
    {
        super.onInit();
    }

    @Override
    public Class getValueClass()
    {
        return EditEvent.class;
    }

    @Override
    public String getTypeName() {
        return "value";
    }

    public Action getIsInterpolatedParameter() {
        // Created lazily, once per class: the field is static, so subclasses share the same
        // Action, which is always owned by INSTANCE.
        if (isInterpolatedParameter == null) {
           isInterpolatedParameter = new Action("is_interpolated", 3690, INSTANCE, BooleanType.getInstance(),
              new ActionArgument[0], false);
            isInterpolatedParameter.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks.check( isInterpolatedParameter != null );
        return isInterpolatedParameter;
    }

    public Object readValueAt(EditEvent object, int componentId, List indices)
    {
        assert Checks.check( object != null );
        assert Checks.check( componentId != 0 );

        switch (componentId)
        {
            // Matches the id given to the is_interpolated Action.
            case 3690:
                return object.isInterpolated();

            default:
                // Calls the superclass version directly, so it does not loop back through this
                // class's getValueAt.
                return super.getValueAt(object, componentId, indices);
        }
    }

    @Override
    public Object getValueAt(com.drarovan.ramona.core.Device object, int componentId, List indices)
    {
        // The object must be an EditEvent, or the cast throws.
        return readValueAt((EditEvent) object, componentId, indices);
    }

    public static final ValueType INSTANCE = new ValueType();

    private static Action isInterpolatedParameter = null;
}
