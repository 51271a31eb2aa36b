/*
 * A widget type that owns one "active" feature descriptor with id 0, created per instance and
 * given this type as its third argument.
 */
package unnamed;

public class ActiveWidgetType extends WidgetTypeBase implements DepthKindRef, SuffixKind, FormatKind
{
   private final FeatureDescriptor mActiveField = new FeatureDescriptor("active", 0, this);

   public ActiveWidgetType(final String name, final int id)
   {
      super(name, id);
   }

   public FeatureDescriptor getActiveField()
   {
      return mActiveField;
   }
}
