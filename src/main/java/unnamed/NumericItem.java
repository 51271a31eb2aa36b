/*
 * Only getNumericValue is abstract; every other method defaults to a no-op, false or null, so
 * implementers override just what they support.
 */
package unnamed;

public interface NumericItem
{
   default void release()
   {
   }

   default boolean isMuted()
   {
      return false;
   }

   default void transpose(final int index)
   {
   }

   default NoteContent getContent()
   {
      return null;
   }

   default ClipBody getBody()
   {
      return null;
   }

   default void setMuted(final boolean flag)
   {
   }

   double getNumericValue();
}
