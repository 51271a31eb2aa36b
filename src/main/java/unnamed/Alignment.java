package unnamed;

public enum Alignment
{
   RIGHT
}
