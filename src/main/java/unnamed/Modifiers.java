package unnamed;

public enum Modifiers
{
   PLAIN
}
