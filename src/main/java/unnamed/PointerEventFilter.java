package unnamed;

/**
 * A pointer event filter whose default rejects every event.
 */
public interface PointerEventFilter
{
   default boolean accepts(PointerEvent event)
   {
      return false;
   }

}
