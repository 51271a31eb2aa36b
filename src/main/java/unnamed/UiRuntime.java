/*
 * A single runtime reached through get(); its flush, label and listener methods ignore their
 * arguments and return null, so a listener added here is never kept or called.
 */
package unnamed;

public class UiRuntime
{
   private static final UiRuntime INSTANCE = new UiRuntime();

   public static UiRuntime get()
   {
      return INSTANCE;
   }

   public Object flushPendingUpdates()
   {
      return null;
   }

   public DisplayContent getDefaultLabel(Object value)
   {
      return null;
   }

   public Object addStateListener(StateListener stateListener)
   {
      return null;
   }

   public Object removeStateListener(StateListener stateListener)
   {
      return null;
   }

}
