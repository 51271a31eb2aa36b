/*
 * A widget that acts as a level reference and a device in timeline, track and automation roles. It
 * keeps a height in a field of its own. Each request for its timeline goes through the overridable
 * createTimeline factory, so the timeline is never held here. Its many typed accessors, for widget
 * types, widget states, bindings, ports, slots and bounds, all return null in this class, as does
 * createTimeline.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.flt.widget.core.timeline.Timeline;

public class ArrangementWidget extends LevelRef implements Device, TimelineWidget, TrackWidget, AutomationWidget
{
   public ArrangementWidgetType getHostView()
   {
      return null;
   }
   public ArrangementWidget getNodeView()
   {
      return null;
   }
   /**
    * Checks nothing, so it never throws InvariantFailedException.
    */
   public void checkInvariants() throws InvariantFailedException
   {
   }
   public ChildTypeInfo getParamType()
   {
      return null;
   }
   public Device getTrackView()
   {
      return null;
   }
   public TimelineWidgetType isEnabled()
   {
      return null;
   }
   public TimelineWidget getBoundsNode()
   {
      return null;
   }
   public TrackWidgetType createValueView()
   {
      return null;
   }
   public TrackWidget createRangeView()
   {
      return null;
   }
   public AutomationWidgetType getAutomationType()
   {
      return null;
   }
   public AutomationWidget getAutomationView()
   {
      return null;
   }
   public WidgetTypeBase getWidgetTypeBase()
   {
      return null;
   }
   public WidgetStateBase getWidgetStateBase()
   {
      return null;
   }
   public FormatKind getBoundsType()
   {
      return null;
   }
   public DescriptionView getBoundsView()
   {
      return null;
   }
   public SuffixKind getPortType()
   {
      return null;
   }
   public LevelRef getPortView()
   {
      return null;
   }
   public DepthKindRef getSlotType()
   {
      return null;
   }
   public DepthRef getSlotView()
   {
      return null;
   }
   public Binding getRootView()
   {
      return null;
   }
   public AvailIdSet getRootType()
   {
      return null;
   }
   /**
    * The factory hook that getTimeline calls on every request; whatever an override returns is
    * passed straight through.
    */
   protected Timeline createTimeline()
   {
      return null;
   }

   /**
    * Starts at zero until setHeight is called; getHeight reports it unchanged.
    */
   private long mHeight;

   // The widget's height in pixels, which its timeline lays its rows out over.
   @Override
   public long getHeight()
   {
      return mHeight;
   }

   public void setHeight(final long height)
   {
      // Stores the value as given, with no clamping or listener notification.
      mHeight = height;
   }

   // The timeline of the widget as it is now.
   public Timeline getTimeline()
   {
      // Nothing is cached, so two calls can return different timelines if an override builds a new
      // one each time.
      return createTimeline();
   }

   // The view a widget's timeline is made from: the widget itself.
   public Object getTypeView()
   {
      return this;
   }
}
