package unnamed;

/**
 * Four sides, left, right, above and below, for placing something.
 */
public enum Placement
{
   LEFT,
   RIGHT,
   ABOVE,
   BELOW;

}
