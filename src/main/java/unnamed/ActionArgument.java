/*
 * Names one argument of an action, given either a boolean or a general type.
 */
package unnamed;

public class ActionArgument
{
   public ActionArgument(final String name, final BooleanArgumentType type)
   {
   }

   public ActionArgument(final String name, final ArgumentType type)
   {
   }
}
