/*
 * A ChildTypeInfo holding shared constants: STANDARD is the single ValueType instance, and BOOLEAN
 * is a mutable static int starting at zero.
 */
package unnamed;

public class ValueTypes extends ChildTypeInfo
{

   /** The type of the values a port's value_type setting holds: edit events, which may be interpolated. */
   public static final ValueType STANDARD = ValueType.INSTANCE;

   public ValueTypes(final String name, final int id)
   {
      super(name, id);
   }
   public static int BOOLEAN;
}
