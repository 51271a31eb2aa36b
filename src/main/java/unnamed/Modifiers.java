package unnamed;

public class Modifiers
{
   public static int NONE;

}
