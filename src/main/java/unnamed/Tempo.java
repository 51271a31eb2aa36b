package unnamed;

import com.drarovan.ramona.core.SimpleValue;

public class Tempo
{
   private final SimpleValue value;

   public Tempo(double bpm)
   {
      value = new SimpleValue("tempo", Double.valueOf(bpm));
   }

   public SimpleValue valueProperty()
   {
      return value;
   }

   public double get()
   {
      return ((Double) value.getValue()).doubleValue();
   }

   public void set(double bpm)
   {
      value.set(Double.valueOf(bpm));
   }

}
