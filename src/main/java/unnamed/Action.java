/*
 * Describes an action as a FeatureDescriptor built from its name, id and owner type; setProperty
 * does nothing here.
 */
package unnamed;

public class Action extends FeatureDescriptor
{
   public Action(final String name, final int id, final ChildTypeInfo owner, final ActionArguments results,
                 final ActionArgument[] arguments, final boolean undoable)
   {
      super(name, id, owner);
   }
   public void setProperty(String name, Boolean booleanValue)
   {
   }

}
