package unnamed;

public enum Routing
{
   NORMAL,
   DIRECT
}
