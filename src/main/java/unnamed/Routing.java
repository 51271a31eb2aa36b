package unnamed;

public class Routing
{
   public static final Routing NORMAL = null;
}
