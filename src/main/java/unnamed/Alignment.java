package unnamed;

public enum Alignment
{
   RIGHT, MIN, CENTER, MAX
}
