package unnamed;

public class TempoSlider extends ToolbarWidget
{
   public static TempoSlider create()
   {
      final TempoSlider widget = new TempoSlider();
      return widget;
   }

   private final ListenerList valueListeners = new ListenerList();

   // Value listeners hear each change of the slider as a ValueChange.
   public void setValue(double value)
   {
      final Object old = valueProperty().getValue();
      valueProperty().set(Double.valueOf(value));
      valueListeners.fireValueChanged(this, new ValueChangeEvent(Double.valueOf(value), old), old);
   }

   public void addValueListener(ValueListener listener)
   {
      valueListeners.addListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      valueListeners.removeListener(listener);
   }

   public int getValueListenerCount()
   {
      return valueListeners.getListenerCount();
   }

}
