package unnamed;

import com.drarovan.ramona.core.Device;

public final class ZoomWidgetType extends WidgetTypeBase implements ViewWidgetType, ContainerWidgetType, FormatKind, SuffixKind, DepthKindRef
{
   public static final ZoomWidgetType INSTANCE = new ZoomWidgetType();

   private final FeatureDescriptor mValueKind = new FeatureDescriptor("enabled", 0, this);
   private final FeatureDescriptor mRangeKind = new FeatureDescriptor("zoomed_length", 0, this);

   private ZoomWidgetType()
   {
      super("zoom_widget", 0);
   }

   // The node of a widget of this type is the widget itself.
   public Device getNodeFor(final Device widget)
   {
      return asNode(widget);
   }

   public FeatureDescriptor getValueKind()
   {
      return mValueKind;
   }

   public FeatureDescriptor getRangeKind()
   {
      return mRangeKind;
   }
}
