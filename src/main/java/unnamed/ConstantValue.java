/*
 * A derived value with no sources, whose value is fixed at construction, null included.
 */
package unnamed;

public class ConstantValue extends DerivedValue
{
   private final Object value;

   public ConstantValue(Object value)
   {
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }

}
