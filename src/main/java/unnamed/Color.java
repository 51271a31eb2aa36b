package unnamed;

public class Color
{
   public static final Color DEFAULT = new Color();
}
