package unnamed;

/**
 * A click event whose y coordinate defaults to 0.
 */
public interface PointerClickEvent
{
   default double getY()
   {
      return 0;
   }

}
