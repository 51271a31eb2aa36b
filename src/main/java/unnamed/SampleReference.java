/*
 * Tracks one param view and two listener sets. Value listeners hear each real change of the view,
 * with its new and old value. Waveform listeners hear each event passed to setWaveformUpdate.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * Refers to one sample; tells its listeners when the sample changes and when its waveform is updated.
 */
public class SampleReference extends Binding
{
   /**
    * Package-private, so code in the package that writes the field directly bypasses setParamView
    * and fires nothing.
    */
   ParamView paramView;
   private final ListenerList mListeners = new ListenerList();
   private final EventDispatcher mWaveformListeners = new EventDispatcher();

   public ParamView getParamView()
   {
      return paramView;
   }

   public void setParamView(final ParamView view)
   {
      final ParamView old = paramView;
      // Setting the same view again, null included, fires nothing, so listeners see only real
      // changes.
      if (view == old)
         return;
      // Assigned before firing, so a listener that calls getParamView already gets the new view.
      paramView = view;
      mListeners.fireValueChanged(this, view, old);
   }

   public void addListener(final ValueListener listener)
   {
      mListeners.addListener(listener);
   }

   public void removeListener(final ValueListener listener)
   {
      mListeners.removeListener(listener);
   }

   public void setWaveformUpdate(final WaveformUpdateEvent event)
   {
      // Forwards every event unfiltered; the reference keeps no waveform state.
      mWaveformListeners.fireEvent(event);
   }

   public void attachWaveformListener(final ValueListener listener)
   {
      mWaveformListeners.addListener(listener);
   }

   public void detachWaveformListener(final ValueListener listener)
   {
      mWaveformListeners.removeListener(listener);
   }
}
