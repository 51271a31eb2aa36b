/*
 * A feature descriptor that also carries the shared scope given at construction, fixed for its
 * lifetime and returned unchanged by its getter.
 */
package unnamed;

/**
 * A setting whose values are held with a reference strength: a strong one owns and retains them.
 */
public class ScopedFeature extends FeatureDescriptor implements ChangeSource
{
   private final SharedScope mReferenceStrength;

   public ScopedFeature(final String name, final int id, final ChildTypeInfo owner, final SharedScope referenceStrength)
   {
      super(name, id, owner);
      mReferenceStrength = referenceStrength;
   }

   public SharedScope getReferenceStrength()
   {
      return mReferenceStrength;
   }
}
