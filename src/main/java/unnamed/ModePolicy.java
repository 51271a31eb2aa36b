package unnamed;

public interface ModePolicy
{

   static final ModePolicy DEFAULT = null;
}
