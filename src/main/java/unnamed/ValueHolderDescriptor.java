/*
 * The shared type named value_holder with id 0, listing four fields numbered 0 to 3 for an int, a
 * boolean, a string and a secondary string value. resolve returns the holder unchanged, and each
 * getter returns the same descriptor every time.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ValueHolderDescriptor extends ChildTypeInfo
{
   /**
    * Comes before the field constants because static initializers run in textual order, so the
    * fields get this instance as their owner rather than null.
    */
   public static final ValueHolderDescriptor INSTANCE = new ValueHolderDescriptor();

   private static final FeatureDescriptor INT_FIELD = new FeatureDescriptor("int_value", 0, INSTANCE);
   private static final FeatureDescriptor BOOLEAN_FIELD = new FeatureDescriptor("boolean_value", 1, INSTANCE);
   private static final FeatureDescriptor STRING_FIELD = new FeatureDescriptor("string_value", 2, INSTANCE);
   private static final FeatureDescriptor SECONDARY_STRING_FIELD = new FeatureDescriptor("secondary_string_value", 3, INSTANCE);

   protected ValueHolderDescriptor()
   {
      super("value_holder", 0);
   }

   public Device resolve(final Device holder)
   {
      return holder;
   }

   public FeatureDescriptor getIntField()
   {
      return INT_FIELD;
   }

   public FeatureDescriptor getBooleanField()
   {
      return BOOLEAN_FIELD;
   }

   public FeatureDescriptor getStringField()
   {
      return STRING_FIELD;
   }

   public FeatureDescriptor getSecondaryStringField()
   {
      return SECONDARY_STRING_FIELD;
   }
}
