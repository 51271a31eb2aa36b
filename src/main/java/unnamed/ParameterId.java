package unnamed;

/**
 * A property of a parameter object: the key its events carry and the key its parts are bound under.
 */
public class ParameterId extends FeatureDescriptor implements ChangeSource
{
   public ParameterId(final String name, final int id)
   {
      super(name, id, null);
   }
}
