/*
 * Its default forEach accepts a value and does nothing unless an implementation overrides it.
 */
package unnamed;

public interface Stream
{

   default void forEach(final Object value)
   {
   }
}
