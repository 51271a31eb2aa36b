/*
 * Describes a type and keeps one shared INSTANCE named routing_selector_type with id 0. Each
 * instance owns two feature descriptors, numbered 1 and 2, that point back at it. Selectors are
 * mapped to their nodes by a cast.
 */
package unnamed;

/**
 * The type of the routing selector: its value is the destination chosen, its parameter whether it is enabled.
 */
public class RoutingSelectorType extends ChildTypeInfo implements SelectorWidgetType, ChooserWidgetType, SuffixKind, DepthKindRef, AvailIdSet
{
   public static final RoutingSelectorType INSTANCE = new RoutingSelectorType();

   /**
    * A field initializer runs after the superclass constructor, so this type passes itself to each
    * descriptor and every constructed type gets its own pair.
    */
   private final FeatureDescriptor mValueKind = new FeatureDescriptor("destination", 1, this);
   private final FeatureDescriptor mParamKind = new FeatureDescriptor("enabled", 2, this);

   public Object getValueKind()
   {
      return mValueKind;
   }

   public FeatureDescriptor getParamKind()
   {
      return mParamKind;
   }

   /** A routing selector is its own node. */
   public RoutingSelector getNodeFor(RoutingSelectorBase routingSelectorBase)
   {
      // Throws ClassCastException for a base that is not a RoutingSelector; null passes through as
      // null.
      return (RoutingSelector) routingSelectorBase;
   }

   public RoutingSelectorType()
   {
      super("routing_selector_type", 0);
   }

   public RoutingSelectorType(String name, int id)
   {
      super(name, id);
   }
}
