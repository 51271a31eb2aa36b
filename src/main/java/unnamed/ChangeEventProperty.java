/*
 * A feature descriptor for an event. Of the constructor's inputs, only the name, id and owner
 * reach FeatureDescriptor, and putProperty has an empty body.
 */
package unnamed;

/**
 * An event a node sends; its arguments describe what the event carries.
 */
public class ChangeEventProperty extends FeatureDescriptor
{
   public ChangeEventProperty(final String name, final int id, final ChildTypeInfo owner, final ActionArguments results,
                              final ActionArgument[] arguments, final boolean undoable)
   {
      super(name, id, owner);
   }

   public void putProperty(final String name, final Boolean value)
   {
   }
}
