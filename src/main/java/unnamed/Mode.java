package unnamed;

public enum Mode
{
   NORMAL,
   COMPACT
}
