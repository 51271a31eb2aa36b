package unnamed;

public class ModePolicy
{
   public static final ModePolicy DEFAULT = null;
}
