/*
 * Enum of five timeline edit modes, with lookup by ordinal.
 */
package unnamed;

public enum EditMode
{
   OBJECT_SELECTION, TIME_SELECTION, CREATE, ERASE, CUT;

   public static EditMode fromOrdinal(final int ordinal)
   {
      return values()[ordinal];
   }
}
