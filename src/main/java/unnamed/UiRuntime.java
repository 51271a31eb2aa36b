package unnamed;

public class UiRuntime
{
   public static UiRuntime get()
   {
      return null;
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
