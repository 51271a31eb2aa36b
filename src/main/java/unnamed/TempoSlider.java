package unnamed;

public class TempoSlider extends ToolbarWidget
{
   public static TempoSlider create()
   {
      final TempoSlider widget = new TempoSlider();
      return widget;
   }

   public void setValue(double value)
   {
      valueProperty().set(Double.valueOf(value));
   }

   public void addValueListener(ValueListener listener)
   {
      valueProperty().addListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      valueProperty().removeListener(listener);
   }

}
