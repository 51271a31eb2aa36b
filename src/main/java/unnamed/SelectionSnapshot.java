package unnamed;

public class SelectionSnapshot
{
   public static SelectionSnapshot of(Object p0)
   {
      return null;
   }
}
