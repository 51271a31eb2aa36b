/*
 * Keeps the tempo as a Double inside a SimpleValue named tempo; get unboxes that Double and set
 * boxes the new value.
 */
package unnamed;

import com.drarovan.ramona.core.SimpleValue;

/** A tempo in beats a minute, over the value that holds it. */
public class Tempo
{
   private final SimpleValue value;

   public Tempo(double bpm)
   {
      this(new SimpleValue("tempo", Double.valueOf(bpm)));
   }

   /**
    * The SimpleValue is shared rather than copied, so everyone who holds it sees the values passed
    * to set.
    */
   public Tempo(SimpleValue value)
   {
      this.value = value;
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
