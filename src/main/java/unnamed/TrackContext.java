/*
 * A shared track context whose key getters all return null, so it offers no mode, routing, display
 * mode, state or enabled key; INSTANCE carries the default name and id 0.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class TrackContext extends ChildTypeInfo implements SettingHost, Context2, Kind, AvailIdSet
{
   public static final TrackContext INSTANCE = new TrackContext();
   public FeatureDescriptor modeKey()
   {
      return null;
   }
   public FeatureDescriptor routingKey()
   {
      return null;
   }
   public FeatureDescriptor displayModeKey()
   {
      return null;
   }
   public FeatureDescriptor stateKey()
   {
      return null;
   }
   public FeatureDescriptor enabledKey()
   {
      return null;
   }
   /** The widget as its track view: the device itself. */
   public Object asTrackView(Device widget)
   {
      return widget;
   }
   public TrackContext()
   {
      super("track_context", 0);
   }
   /**
    * Lets callers give the ChildTypeInfo base another name and id.
    */
   public TrackContext(String name, int id)
   {
      super(name, id);
   }
}
