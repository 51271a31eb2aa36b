/*
 * A single shared instance stands for no arguments; empty, none and voidResult all return that
 * same object.
 */
package unnamed;

public final class ActionArguments
{
   private static final ActionArguments NONE = new ActionArguments();

   /**
    * Private, so NONE stays the only instance.
    */
   private ActionArguments()
   {
   }

   public static ActionArguments empty()
   {
      return NONE;
   }

   public static ActionArguments none()
   {
      return NONE;
   }

   public static ActionArguments voidResult()
   {
      return NONE;
   }
}
