/*
 * An ArgumentType with no state, whose shared instance is returned by instance().
 */
package unnamed;

public final class DoubleArgumentType implements ArgumentType
{
   private static final DoubleArgumentType INSTANCE = new DoubleArgumentType();

   public static DoubleArgumentType instance()
   {
      return INSTANCE;
   }
}
