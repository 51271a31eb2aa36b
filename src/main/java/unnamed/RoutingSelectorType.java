package unnamed;

public class RoutingSelectorType extends ChildTypeInfo implements SelectorWidgetType, ChooserWidgetType, SuffixKind, DepthKindRef, AvailIdSet
{
   public static final RoutingSelectorType INSTANCE = new RoutingSelectorType();
   public Object getValueKind()
   {
      return null;
   }
   public FeatureDescriptor getParamKind()
   {
      return null;
   }
   public RoutingSelector getNodeFor(RoutingSelectorBase routingSelectorBase)
   {
      return null;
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
