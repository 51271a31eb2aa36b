package unnamed;

public enum Color
{
   RED
}
