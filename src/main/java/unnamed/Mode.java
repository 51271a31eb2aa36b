package unnamed;

public class Mode
{
   public static final Mode NORMAL = null;
}
