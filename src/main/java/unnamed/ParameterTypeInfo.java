/*
 * A parameter type that acts as both owner and target info but names no object field and no number
 * field.
 */
package unnamed;

public class ParameterTypeInfo extends ChildTypeInfo implements OwnerInfo, TargetInfo
{
   protected ParameterTypeInfo(final String name, final int id)
   {
      super(name, id);
   }

   public FeatureDescriptor getObjectField()
   {
      return null;
   }

   public FeatureDescriptor getNumberField()
   {
      return null;
   }
}
