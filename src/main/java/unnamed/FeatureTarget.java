package unnamed;

/**
 * One shared child type info named "feature_target" with id 0; its constructor is private.
 */
public final class FeatureTarget extends ChildTypeInfo
{
   public static final FeatureTarget INSTANCE = new FeatureTarget();

   private FeatureTarget()
   {
      super("feature_target", 0);
   }
}
