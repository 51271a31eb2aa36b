/*
 * Components sit in a map keyed by class, at most one per class; the lane and the listener list
 * are made with the track and never replaced. Listeners hear of a parameter change only when
 * notifyParameterChanged is called, and the map is a plain HashMap with no locking of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.HashMap;
import java.util.Map;

// A track that carries automation: its components (an automation reader when automated), the lane its
// parameters hold their values in, and the listeners told when one of them changes outside automation.
public class AutomationTrack extends Binding implements AutomatedTrack, AutomationSource, LaneOwner,
   com.drarovan.flt.document.core.iface.AutomationTrack
{
   private final Map<Class, Object> mComponents = new HashMap<>();
   private final EditEvent mLane = new EditEvent();
   private final ListenerList mParameterListeners = new ListenerList();

   public AutomationTrack()
   {
   }

   // The track the automation is under.
   @Override
   public com.drarovan.flt.document.core.iface.TrackNode getTrack()
   {
      // The cast throws ClassCastException when the parent is not a TrackNode.
      return (com.drarovan.flt.document.core.iface.TrackNode) getParent();
   }

   // On another track there is no automation of this parameter.
   @Override
   public com.drarovan.flt.document.core.iface.AutomationTrack forChannelTrack(final ChannelTrack channelTrack)
   {
      // Reference comparison: only the very parent object matches, not an equal one.
      return channelTrack == getParent() ? this : null;
   }

   @Override
   public EditEvent getLane()
   {
      return mLane;
   }

   public Object getComponent(final Class type)
   {
      return mComponents.get(type);
   }

   public void setComponent(final Class type, final Object component)
   {
      // Null removes the entry instead of storing null, e.g. setComponent(X.class, null) after a
      // put leaves no X.class key, and getComponent then gives null.
      if (component == null)
         mComponents.remove(type);
      else
         mComponents.put(type, component);
   }

   public void addParameterListener(final ValueListener listener)
   {
      // Listeners are kept in the ListenerList, which fireValueChanged later notifies.
      mParameterListeners.addListener(listener);
   }

   public void notifyParameterChanged(final ParameterValue parameter)
   {
      // Fires with this track as source, the parameter as the changed value and null as the third
      // argument.
      mParameterListeners.fireValueChanged(this, parameter, null);
   }
}
