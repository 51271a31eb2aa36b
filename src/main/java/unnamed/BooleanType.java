/*
 * getInstance answers ActionArguments.none() on every call and never creates a BooleanType.
 */
package unnamed;

public class BooleanType
{
   public static ActionArguments getInstance()
   {
      return ActionArguments.none();
   }
}
