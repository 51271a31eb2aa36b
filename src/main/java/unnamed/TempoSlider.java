/*
 * A toolbar slider that keeps its value in the widget's value property and tells registered
 * listeners about each change. Drags go through setValue, so dragged values are clamped to the
 * same bounds.
 */
package unnamed;

public class TempoSlider extends ToolbarWidget
{
   // A drag moves the value this much for each pixel the pointer goes up.
   private static final double DRAG_STEP = 0.5;

   public static TempoSlider create()
   {
      final TempoSlider widget = new TempoSlider();
      return widget;
   }

   private final ListenerList valueListeners = new ListenerList();

   // Value listeners hear each change of the slider as a ValueChange; the value keeps to the minimum and maximum.
   public void setValue(double value)
   {
      final Object minimum = getAttribute("minimum");
      final Object maximum = getAttribute("maximum");
      // A bound applies only when its attribute holds a Double. For example, a minimum of 60.0
      // with no maximum turns 40 into 60.
      if (minimum instanceof Double)
         value = Math.max(value, (Double) minimum);
      if (maximum instanceof Double)
         value = Math.min(value, (Double) maximum);
      final Object old = valueProperty().getValue();
      valueProperty().set(Double.valueOf(value));
      // Listeners hear every call, even when the clamped value equals the old one.
      valueListeners.fireValueChanged(this, new ValueChangeEvent(Double.valueOf(value), old), old);
   }

   public double getValue()
   {
      final Object value = valueProperty().getValue();
      // A missing or non-numeric value reads as 0.0.
      return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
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

   // Where dragging is enabled, dragging up raises the value and dragging down lowers it.
   @Override
   public PointerHandler getPointerHandler(double x, double y, PointerEvent event)
   {
      if (!Boolean.TRUE.equals(getAttribute("dragEnabled")) || !acceptsInput())
         return null;
      return new PointerHandler()
      {
         private double startY;
         private double startValue;

         @Override
         public void pointerPressed(PointerEvent pressed)
         {
            startY = pressed.getY();
            startValue = getValue();
         }

         @Override
         public void pointerDragged(PointerEvent dragged)
         {
            // Each move is measured from the press, not from the last drag. For example, a press
            // at y=200 on a value of 120, dragged to y=180, gives 120 + 20 * 0.5 = 130.
            setValue(startValue + (startY - dragged.getY()) * DRAG_STEP);
         }
      };
   }

}
