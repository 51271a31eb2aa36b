/*
 * An eager singleton: the private constructor keeps other code from making instances, so
 * instance() always returns the same object.
 */
package unnamed;

public final class BooleanArgumentType
{
   private static final BooleanArgumentType INSTANCE = new BooleanArgumentType();

   private BooleanArgumentType()
   {
   }

   public static BooleanArgumentType instance()
   {
      return INSTANCE;
   }
}
