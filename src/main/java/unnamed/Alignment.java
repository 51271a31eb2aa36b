package unnamed;

public enum Alignment
{
   MIN, CENTER, MAX
}
