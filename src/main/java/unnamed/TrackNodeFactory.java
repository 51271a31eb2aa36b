/*
 * Type object for track nodes, registered as track_node_factory with id 0 by default; resolve
 * hands back the given Device unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class TrackNodeFactory extends WidgetTypeBase implements TrackNodeType, FormatKind, SuffixKind, DepthKindRef, AvailIdSet
{
   public static final TrackNodeFactory INSTANCE = new TrackNodeFactory();
   public Object resolve(Device node)
   {
      return node;
   }
   public TrackNodeFactory()
   {
      super("track_node_factory", 0);
   }
   public TrackNodeFactory(String name, int id)
   {
      super(name, id);
   }
}
