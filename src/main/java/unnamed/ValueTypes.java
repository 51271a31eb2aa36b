package unnamed;

public class ValueTypes
{
   public static int BOOLEAN;

}
