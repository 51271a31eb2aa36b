package unnamed;

public enum ModePolicy
{
   DEFAULT,
   FIXED
}
