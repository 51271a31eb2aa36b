/*
 * A feature descriptor for a double value with a default and two bounds, built in one of two ways.
 */
package unnamed;

public class DoubleParameter extends FeatureDescriptor
{
   private double defaultValue;
   private Object minimum;
   private Object maximum;

   public DoubleParameter(String name, int id, ChildTypeInfo owner, double defaultValue, int flags, Object minimum, Object maximum)
   {
      super(name, id, owner);
      this.defaultValue = defaultValue;
      this.minimum = minimum;
      this.maximum = maximum;
   }

   /**
    * defaultValue keeps Java's default of 0.0 in this form; the bounds are boxed into Double here,
    * while the other form stores whatever objects it is given.
    */
   public DoubleParameter(String name, int id, ChildTypeInfo owner, Object unit, int flags, double minimum, double maximum)
   {
      super(name, id, owner);
      this.minimum = Double.valueOf(minimum);
      this.maximum = Double.valueOf(maximum);
   }

   public double getDefaultValue()
   {
      return defaultValue;
   }
}
